/*
 * Four ways a compare loop can end: aborted, given up, stopped while keeping the clip, or
 * superseded.
 */
package com.dorrevo.app.feature.intensive;

import u9.a_2;

public enum CompareLoopEnd {
    Aborted,
    GaveUp,
    StoppedKeepingClip,
    Superseded;

    private static final a_2 $ENTRIES = android.support.v4.media.session.b_2.w(values());
}
