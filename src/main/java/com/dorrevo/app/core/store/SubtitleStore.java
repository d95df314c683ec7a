/*
 * Holds the tm_cn_visible flag in a flow that starts true. init loads the flag from the
 * tm_native_prefs file, which is separate from CapacitorStorage, and set updates both the flow and
 * the file.
 */
package com.dorrevo.app.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import qa.e0_2;
import qa.n0_2;
import qa.p0_2;
import qa.w_2;

/** 中文翻译显隐本地存（key: tm_cn_visible; 默认 true）。 */
public final class SubtitleStore {
    public static final SubtitleStore INSTANCE = new SubtitleStore();
    public static final int $stable = 8;
    private static final w_2 _visible = e0_2.c(Boolean.TRUE);
    /**
     * visible is the very same object as _visible, with no read-only wrapper. It stays true until
     * init runs.
     */
    private static final n0_2 visible = _visible;

    private SubtitleStore() {}

    private final SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("tm_native_prefs", 0);
    }

    public final n0_2 getVisible() {
        return visible;
    }

    public final void init(Context context) {
        ((p0_2) _visible).k(null, Boolean.valueOf(prefs(context).getBoolean("tm_cn_visible", true)));
    }

    public final void set(Context context, boolean isVisible) {
        ((p0_2) _visible).k(null, Boolean.valueOf(isVisible));
        // The flow changes before the asynchronous apply, so observers see the new value even if
        // it is never persisted.
        prefs(context).edit().putBoolean("tm_cn_visible", isVisible).apply();
    }
}
