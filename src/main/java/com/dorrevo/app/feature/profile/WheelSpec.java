/*
 * Immutable package-private holder for an int ink value, a float textPx and a dark flag, read only
 * through its getters.
 */
package com.dorrevo.app.feature.profile;

final class WheelSpec {
    private final int ink;
    private final float textPx;
    private final boolean dark;

    public WheelSpec(int ink, float textPx, boolean dark) {
        this.ink = ink;
        this.textPx = textPx;
        this.dark = dark;
    }

    public final int getInk() { return ink; }

    public final float getTextPx() { return textPx; }

    public final boolean getDark() { return dark; }
}
