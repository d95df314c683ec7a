/*
 * Reads and writes one string preference, mumble_playback_rate, in the private tm_native_prefs
 * file, and exposes the step list built at class load. rate parses the stored text and passes the
 * number, with bounds 0.5 and 1.5, through d2.c_2.p. It falls back to 1.0 when the key is absent,
 * the u_2.M check fails, or parsing throws. saveRate passes the value through the same call before
 * storing it as text. effective returns 1.0 for Compare and defers to rate for every other phase.
 */
package com.dorrevo.app.feature.intensive;

import android.content.Context;
import android.content.SharedPreferences;

import ca.Intrinsics;

import ha.b_2;
import ha.c_2;
import ha.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ka.u_2;

import o9.n_2;

/** Per-user playback rate for the intensive lesson, stored as a string preference. */
public final class IntensivePrefs {
    public static final IntensivePrefs INSTANCE = new IntensivePrefs();

    /** 0.5 .. 1.5，步长 0.1。*/
    private static final List<Float> STEPS;
    public static final int $stable;

    static {
        b_2 range = new d_2(5, 15, 1);
        ArrayList<Float> list = new ArrayList<>(n_2.m0(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            c_2 steps = (c_2) iterator;
            if (!steps.c) {
                break;
            }
            // Each integer the iterator yields is divided by 10, so 7 becomes 0.7F; float division
            // gives the nearest float, not an exact tenth.
            list.add(Float.valueOf(steps.nextInt() / 10.0F));
        }
        STEPS = list;
        $stable = 8;
    }

    private IntensivePrefs() {}

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE);
    }

    public final List<Float> getSTEPS() {
        return STEPS;
    }

    public final float rate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = prefs(context);
        Float value = null;
        String string = preferences.getString("mumble_playback_rate", null);
        if (string != null) {
            try {
                if (u_2.M(string)) {
                    value = Float.parseFloat(string);
                }
            } catch (NumberFormatException e) {
                // Unparsable values fall back to the default rate.
            }
            if (value != null) {
                return d2.c_2.p(value, 0.5F, 1.5F);
            }
        }
        return 1.0F;
    }

    public final void saveRate(Context context, float rate) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = prefs(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "prefs(...)");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mumble_playback_rate", String.valueOf(d2.c_2.p(rate, 0.5F, 1.5F)));
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // rate call in the same process right afterwards sees the new value.
        editor.apply();
    }

    /** The rate a given phase plays at; Compare always plays at 1.0. */
    public final float effective(Context context, IntensivePhase phase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phase, "phase");
        if (phase == IntensivePhase.Compare) {
            return 1.0F;
        }
        return rate(context);
    }
}
