/*
 * Lists the four sheet kinds; $ENTRIES is built once from values().
 */
package com.dorrevo.app.feature.playlist;

import u9.a_2;

/** 播放器上可打开的抽屉种类。 */
enum PlayerSheet {
    None,
    Rate,
    Timer,
    Playlist;

    private static final a_2 $ENTRIES = android.support.v4.media.session.b_2.w(values());
}
