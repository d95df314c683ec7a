/*
 * Each setting is read and written as a string under its own key, in one preferences file taken
 * from the application context, and every save uses apply, so writes are asynchronous. The readers
 * turn stored strings back into enums or a float, and setRate stores the rate after sanitizing it
 * and also returns it.
 */
package com.dorrevo.app.feature.playlist;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Playlist player settings kept in shared preferences: sort, variant, loop mode and playback rate.
 * Unrecognized stored values fall back to the defaults.
 */
public final class PlaylistPrefs {
    public static final PlaylistPrefs INSTANCE = new PlaylistPrefs();

    private PlaylistPrefs() {
    }

    private final SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("tm_native_prefs", 0);
    }

    public final PlaylistSort sort(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String value = prefs(context).getString("tm_pm_sort", null);
        // Desc only when the stored value equals "desc"; a missing or any other value gives Asc.
        return (value != null && value.hashCode() == 3079825 && value.equals("desc")) ? PlaylistSort.Desc : PlaylistSort.Asc;
    }

    public final void saveSort(Context context, PlaylistSort sort) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sort, "sort");
        SharedPreferences prefs = prefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs(...)");
        SharedPreferences.Editor editor = prefs.edit();
        String str;
        switch (sort) {
            case Desc:
                str = "desc";
                break;
            case Asc:
                str = "asc";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        editor.putString("tm_pm_sort", str);
        editor.apply();
    }

    public final PlaylistVariant variant(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String value = prefs(context).getString("tm_pm_variant", null);
        // Only the stored string "mumble" gives Mumble; anything else, including nothing stored,
        // gives Native.
        return Intrinsics.areEqual(value, "mumble") ? PlaylistVariant.Mumble : PlaylistVariant.Native;
    }

    public final void saveVariant(Context context, PlaylistVariant variant) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(variant, "variant");
        SharedPreferences prefs = prefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs(...)");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("tm_pm_variant", variant.getWireName());
        editor.apply();
    }

    public final PlaylistLoopMode loopMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads back Single for "single" and List for any other or missing value.
        return Intrinsics.areEqual(prefs(context).getString("tm_pm_loop_mode", null), "single") ? PlaylistLoopMode.Single : PlaylistLoopMode.List;
    }

    public final void saveLoopMode(Context context, PlaylistLoopMode mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mode, "mode");
        SharedPreferences prefs = prefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs(...)");
        SharedPreferences.Editor editor = prefs.edit();
        // Single is written as "single" and every other mode as "list".
        editor.putString("tm_pm_loop_mode", mode == PlaylistLoopMode.Single ? "single" : "list");
        editor.apply();
    }

    public final float rate(Context context) {
        Object value;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = prefs(context).getString("tm_playlist_rate", null);
        Float valueOf = null;
        if (str != null) {
            try {
                // Parsing is tried only when this check passes; a failed check or a
                // NumberFormatException leaves no value, and the rate falls back to 1.0.
                if (ka.u_2.M(str)) {
                    value = Float.valueOf(Float.parseFloat(str));
                } else {
                    value = null;
                }
            } catch (NumberFormatException e) {
                value = null;
            }
            if (value != null) {
                // A parsed value outside 0.5 to 1.5 also comes back as 1.0 through sanitizedRate.
                valueOf = Float.valueOf(sanitizedRate$app_storeRelease(((Number) value).floatValue()));
            }
        }
        return valueOf == null ? 1.0f : valueOf.floatValue();
    }

    public final float setRate(Context context, float rate) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The sanitized value, not the raw argument, is stored and returned, e.g. 2.0 stores and
        // returns 1.0.
        float clamped = sanitizedRate$app_storeRelease(rate);
        SharedPreferences prefs = prefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs(...)");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("tm_playlist_rate", String.valueOf(clamped));
        editor.apply();
        return clamped;
    }

    /**
     * Values from 0.5 to 1.5 inclusive pass unchanged; anything outside resets to 1.0 rather than
     * to the nearer bound, e.g. 1.6 becomes 1.0, not 1.5.
     */
    public final float sanitizedRate$app_storeRelease(float raw) {
        return (raw < 0.5f || raw > 1.5f) ? 1.0f : raw;
    }
}
