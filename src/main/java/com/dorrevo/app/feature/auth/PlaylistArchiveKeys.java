/*
 * Singleton whose clear(Context) deletes two entries from the private tm_native_prefs
 * SharedPreferences file and leaves every other key in that file untouched.
 */
package com.dorrevo.app.feature.auth;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * 清除本机保存的播放清单标签页与已看课程记录。
 */
public final class PlaylistArchiveKeys {
    public static final PlaylistArchiveKeys INSTANCE = new PlaylistArchiveKeys();

    private PlaylistArchiveKeys() {
    }

    public final void clear(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. apply changes the in-memory values at once and writes to
        // disk in the background, so clear does not block the caller.
        context.getSharedPreferences("tm_native_prefs", 0)
                .edit()
                .remove("tingup.playlist.tabs.v1")
                .remove("tingup.playlist.seenLessons.v1")
                .apply();
    }
}
