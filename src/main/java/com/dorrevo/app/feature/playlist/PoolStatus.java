/*
 * Three states, Loading, Ready and Failed, with their entries list cached once.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.enums.EnumEntries;

public enum PoolStatus {
    Loading,
    Ready,
    Failed;

    private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());

}
