/*
 * Holds six fixed brand colors in a singleton. The static initializer computes each one once at
 * class load by passing a constant through m0_2.d, and the getters return those stored values.
 */
package com.dorrevo.app.ui.theme;

import t1.m0_2;

public final class TuBrand {
    public static final TuBrand INSTANCE = new TuBrand();
    private static final long green;
    private static final long orange;
    private static final long purple;
    private static final long red;
    private static final long yellow;
    private static final long blue;

    private TuBrand() {
    }

    public final long getGreen_0d7_KjU() {
        return green;
    }

    public final long getYellow_0d7_KjU() {
        return yellow;
    }

    public final long getOrange_0d7_KjU() {
        return orange;
    }

    public final long getRed_0d7_KjU() {
        return red;
    }

    public final long getPurple_0d7_KjU() {
        return purple;
    }

    static {
        // Skin palettes read green and red from here, so changing these constants changes those
        // colors for every palette.
        long greenColor = m0_2.d(4286104929L);
        green = greenColor;
        yellow = m0_2.d(4294687040L);
        orange = m0_2.d(4294282810L);
        red = m0_2.d(4293019467L);
        purple = m0_2.d(4289422507L);
        blue = m0_2.d(4283743974L);
    }
}
