package com.dorrevo.app.core.audio;

import u9.a_2;

/** Repeat behaviour of the player queue. */
public enum LoopMode {
    Off,
    One,
    All;

    /**
     * Built from values(), so adding or reordering constants changes it.
     */
    private static final a_2 $ENTRIES = android.support.v4.media.session.b_2.w(values());
}
