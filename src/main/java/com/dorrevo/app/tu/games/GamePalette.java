/*
 * Holds one immutable set of game UI colors as packed long values plus an isDark flag, and derives
 * two more colors, hint and burst, from that flag on each call. Instances come through the public
 * constructor, which forwards unchanged to the private one. Palettes are compared and hashed by
 * all eleven stored fields, so two palettes built from the same values are equal.
 */
package com.dorrevo.app.tu.games;

import ca.j_2;

import t1.m0_2;
import t1.s_2;

public final class GamePalette {
    /**
     * Each color field holds a packed color value as a long and is returned unchanged by its
     * getter; isDark is the only non-color field.
     */
    private final long cream;
    private final long ink;
    private final long textSecondary;
    private final long controlIdle;
    private final long surfaceElevated;
    private final long separator;
    private final long surface;
    private final long brown;
    private final boolean isDark;
    private final long cta;
    private final long onCta;

    /**
     * Stores the arguments in the same order as the fields; no value is checked or adjusted.
     */
    private GamePalette(long cream, long ink, long textSecondary, long controlIdle, long surfaceElevated, long separator, long surface, long brown, boolean isDark, long cta, long onCta) {
        this.cream = cream;
        this.ink = ink;
        this.textSecondary = textSecondary;
        this.controlIdle = controlIdle;
        this.surfaceElevated = surfaceElevated;
        this.separator = separator;
        this.surface = surface;
        this.brown = brown;
        this.isDark = isDark;
        this.cta = cta;
        this.onCta = onCta;
    }

    /**
     * Takes the same eleven values plus a j_2 marker, which is ignored, and forwards them to the
     * private constructor.
     */
    public GamePalette(long l, long l2, long l3, long l4, long l5, long l6, long l7, long l8, boolean bl, long l9, long l10, j_2 defaultConstructorMarker) {
        this(l, l2, l3, l4, l5, l6, l7, l8, bl, l9, l10);
    }

    public final long getInk_0d7_KjU() {
        return this.ink;
    }

    public final long getControlIdle_0d7_KjU() {
        return this.controlIdle;
    }

    public final long getSeparator_0d7_KjU() {
        return this.separator;
    }

    public final long getSurface_0d7_KjU() {
        return this.surface;
    }

    public final long getCta_0d7_KjU() {
        return this.cta;
    }

    public final long getOnCta_0d7_KjU() {
        return this.onCta;
    }

    /**
     * Not stored: chosen from isDark on each call, so a palette's hint changes only with its flag.
     */
    public final long getHint_0d7_KjU() {
        return this.isDark ? m0_2.d(4294687040L) : m0_2.d(4288308240L);
    }

    /**
     * Light palettes use the same value 4288308240L for burst as for hint; dark palettes use
     * different values for the two.
     */
    public final long getBurst_0d7_KjU() {
        return this.isDark ? m0_2.d(4294955620L) : m0_2.d(4288308240L);
    }

    public final long getTextSecondary_0d7_KjU() {
        return this.textSecondary;
    }

    public final long getSurfaceElevated_0d7_KjU() {
        return this.surfaceElevated;
    }

    public final long getBrown_0d7_KjU() {
        return this.brown;
    }

    public final long getCream_0d7_KjU() {
        return this.cream;
    }

    public final boolean isDark() {
        return this.isDark;
    }

    /**
     * Each color is rendered through s_2.i and isDark as true or false, in field order.
     */
    public String toString() {
        String string = s_2.i(this.cream);
        String string2 = s_2.i(this.ink);
        String string3 = s_2.i(this.textSecondary);
        String string4 = s_2.i(this.controlIdle);
        String string5 = s_2.i(this.surfaceElevated);
        String string6 = s_2.i(this.separator);
        String string7 = s_2.i(this.surface);
        String string8 = s_2.i(this.brown);
        boolean bl = this.isDark;
        String string9 = s_2.i(this.cta);
        String string10 = s_2.i(this.onCta);
        return "GamePalette(cream=" + string + ", ink=" + string2 + ", textSecondary=" + string3 + ", controlIdle=" + string4 + ", surfaceElevated=" + string5 + ", separator=" + string6 + ", surface=" + string7 + ", brown=" + string8 + ", isDark=" + bl + ", cta=" + string9 + ", onCta=" + string10 + ")";
    }

    /**
     * Folds the eleven fields in declaration order with the factor 31, over the same fields equals
     * compares.
     */
    public int hashCode() {
        int n = Long.hashCode(this.cream);
        n = n * 31 + Long.hashCode(this.ink);
        n = n * 31 + Long.hashCode(this.textSecondary);
        n = n * 31 + Long.hashCode(this.controlIdle);
        n = n * 31 + Long.hashCode(this.surfaceElevated);
        n = n * 31 + Long.hashCode(this.separator);
        n = n * 31 + Long.hashCode(this.surface);
        n = n * 31 + Long.hashCode(this.brown);
        n = n * 31 + Boolean.hashCode(this.isDark);
        n = n * 31 + Long.hashCode(this.cta);
        return n * 31 + Long.hashCode(this.onCta);
    }

    /**
     * Color fields are compared with s_2.c and isDark directly, and the first mismatch returns
     * false; hint and burst are not compared, as they follow from isDark.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GamePalette)) {
            return false;
        }
        GamePalette gamePalette = (GamePalette)object;
        if (!s_2.c(this.cream, gamePalette.cream)) {
            return false;
        }
        if (!s_2.c(this.ink, gamePalette.ink)) {
            return false;
        }
        if (!s_2.c(this.textSecondary, gamePalette.textSecondary)) {
            return false;
        }
        if (!s_2.c(this.controlIdle, gamePalette.controlIdle)) {
            return false;
        }
        if (!s_2.c(this.surfaceElevated, gamePalette.surfaceElevated)) {
            return false;
        }
        if (!s_2.c(this.separator, gamePalette.separator)) {
            return false;
        }
        if (!s_2.c(this.surface, gamePalette.surface)) {
            return false;
        }
        if (!s_2.c(this.brown, gamePalette.brown)) {
            return false;
        }
        if (this.isDark != gamePalette.isDark) {
            return false;
        }
        if (!s_2.c(this.cta, gamePalette.cta)) {
            return false;
        }
        return s_2.c(this.onCta, gamePalette.onCta);
    }
}
