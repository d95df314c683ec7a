/*
 * Holds two fixed six-entry color lists, one for light theme and one for dark, built once in the
 * static initializer and reached through the single shared INSTANCE. Any int index, negative or
 * too large, maps to some entry, so callers can pass raw counters without range checks.
 */
package com.dorrevo.app.tu.games;

import java.util.List;

import ea.a_2;

import t1.m0_2;
import t1.s_2;

public final class PhonicsPalette {
    public static final PhonicsPalette INSTANCE = new PhonicsPalette();
    public static final int $stable = 8;
    private static final List<s_2> light;
    private static final List<s_2> dark;

    static {
        // Both arrays hold six entries in matching positions, so one index selects the same slot
        // in either theme.
        s_2[] colors = new s_2[]{new s_2(m0_2.d(4280250280L)), new s_2(m0_2.d(4281302348L)), new s_2(m0_2.d(4289292042L)), new s_2(m0_2.d(4286204566L)), new s_2(m0_2.d(4289739316L)), new s_2(m0_2.d(4280253050L))};
        light = a_2.M(colors);
        colors = new s_2[]{new s_2(m0_2.d(4285839080L)), new s_2(m0_2.d(4285712530L)), new s_2(m0_2.d(4293044818L)), new s_2(m0_2.d(4290943712L)), new s_2(m0_2.d(4293823106L)), new s_2(m0_2.d(4284926152L))};
        dark = a_2.M(colors);
    }

    private PhonicsPalette() {
    }

    // Picks a color by index, wrapping negative and out-of-range indices onto the palette.
    public final long color_WaAFU9c(int index, boolean darkTheme) {
        List<s_2> colors = darkTheme ? dark : light;
        // The remainder keeps the sign of index, so size is added before a second modulo to lift
        // negatives into range: with six colors, index -1 gives wrapped -1, then (6 - 1) % 6 = 5,
        // the last entry, and index 13 gives 1, then 7 % 6 = 1.
        int wrapped = index % colors.size();
        return colors.get((colors.size() + wrapped) % colors.size()).a;
    }
}
