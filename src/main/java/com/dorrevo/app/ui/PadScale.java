/*
 * Size rules for large screens. of gives a scale factor of 1 below a smallest width of 600dp, and
 * otherwise derives it from the portrait-equivalent size, kept between 1 and 1.6. dialogWidthDp
 * and sheetMaxWidthDp turn a factor above 1 into widths, and return null when no scaling applies.
 */
package com.dorrevo.app.ui;

import d2.c_2;

import n9.j_2;

public final class PadScale {
    public static final PadScale INSTANCE = new PadScale();

    private PadScale() {
    }

    /**
     * For example, a factor of 1.25 wants 400dp. On a 380dp-wide screen that is cut to 348, which
     * leaves 16dp on each side. A factor of 1 or less gives null.
     */
    public final Float dialogWidthDp(float factor, int screenWidthDp) {
        if (factor > 1.0f) {
            float desired = factor * 320f;
            return Float.valueOf(desired > screenWidthDp - 32 ? screenWidthDp - 32 : desired);
        }
        return null;
    }

    public final float of(int widthDp, int heightDp, int smallestWidthDp) {
        if (smallestWidthDp < 600) {
            return 1.0f;
        }
        j_2 portrait = portraitEquivalentDp(widthDp, heightDp, smallestWidthDp);
        int portraitWidth = ((Number) portrait.a).intValue();
        int portraitHeight = ((Number) portrait.b).intValue();
        // Example: a portrait pair of 800 by 1280 gives min(1.94, 1.435), which is 1.435 and
        // already lies inside 1 to 1.6.
        float sw = Math.min(portraitWidth / 412.0f, portraitHeight / 892.0f);
        float clamped = sw < 1.0f ? 1.0f : sw;
        return clamped > 1.6f ? 1.6f : clamped;
    }

    // Maps the window to the width and height it would have in portrait
    public final j_2<Integer, Integer> portraitEquivalentDp(int widthDp, int heightDp, int smallestWidthDp) {
        int landMax = Math.max(widthDp, heightDp);
        int landMin = Math.min(widthDp, heightDp);
        // cutout is computed from smallestWidthDp minus the shorter side, and the third argument
        // is never negative because of the >= 0 guard. It is then taken off the longer side for
        // both returned values.
        int cutout = c_2.q(smallestWidthDp - landMin, 0, landMax - landMin >= 0 ? landMax - landMin : 0);
        return new j_2(Integer.valueOf(Math.min(smallestWidthDp, landMax - cutout)), Integer.valueOf(landMax - cutout));
    }

    public final Float sheetMaxWidthDp(float factor) {
        // For example, a factor of 1.25 gives 800dp. A factor of 1 or less gives null, and callers
        // supply their own fallback.
        return factor > 1.0f ? Float.valueOf(factor * 640.0f) : null;
    }
}
