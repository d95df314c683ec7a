/*
 * Holds six theme colors as long values in an immutable value object that is compared, hashed and
 * printed by its fields. Two public constructors feed one private one, and the masked one lets a
 * caller leave out onSuccess and get s_2.c in its place. Each getter returns its stored long
 * unchanged.
 */
package com.dorrevo.app.ui.theme;

import ca.j_2;

import n3.a_2;

import t1.s_2;

public final class TmExtraColors {
    /**
     * Within this class every field is set once in the private constructor and afterwards only
     * read.
     */
    private final long brown;
    private final long controlIdle;
    private final long lyricFocus;
    private final long lyricInactive;
    private final long success;
    private final long onSuccess;

    /**
     * The marker argument is not read; the six values go to the private constructor in the same
     * order.
     */
    public TmExtraColors(long success, long onSuccess, long lyricFocus, long lyricInactive, long controlIdle, long brown, j_2 marker) {
        this(success, onSuccess, lyricFocus, lyricInactive, controlIdle, brown);
    }

    private TmExtraColors(long success, long onSuccess, long lyricFocus, long lyricInactive, long controlIdle, long brown) {
        this.success = success;
        this.onSuccess = onSuccess;
        this.lyricFocus = lyricFocus;
        this.lyricInactive = lyricInactive;
        this.controlIdle = controlIdle;
        this.brown = brown;
    }

    /**
     * Only the bit with value 2 is tested, so other bits change nothing. For example, mask 2
     * stores s_2.c as onSuccess whatever was passed, while mask 0 keeps the given onSuccess. The
     * marker is forwarded as null and is not read.
     */
    public TmExtraColors(long success, long onSuccess, long lyricFocus, long lyricInactive, long controlIdle, long brown, int mask, j_2 marker) {
        // Bit 1 of the mask means onSuccess was left out and takes its default color.
        this(success, (mask & 2) != 0 ? s_2.c : onSuccess, lyricFocus, lyricInactive, controlIdle, brown, null);
    }

    public final long getSuccess_0d7_KjU() {
        return this.success;
    }

    public final long getBrown_0d7_KjU() {
        return this.brown;
    }

    public final long getControlIdle_0d7_KjU() {
        return this.controlIdle;
    }

    public final long getLyricFocus_0d7_KjU() {
        return this.lyricFocus;
    }

    public final long getLyricInactive_0d7_KjU() {
        return this.lyricInactive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmExtraColors)) {
            return false;
        }
        TmExtraColors tmExtraColors = (TmExtraColors) other;
        // All six fields are compared pairwise with s_2.c in field order, and the first mismatch
        // returns false.
        if (!s_2.c(this.success, tmExtraColors.success) || !s_2.c(this.onSuccess, tmExtraColors.onSuccess) || !s_2.c(this.lyricFocus, tmExtraColors.lyricFocus) || !s_2.c(this.lyricInactive, tmExtraColors.lyricInactive) || !s_2.c(this.controlIdle, tmExtraColors.controlIdle) || !s_2.c(this.brown, tmExtraColors.brown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from success times 31 and folds in onSuccess, lyricFocus, lyricInactive
        // and controlIdle through a0.s_2.b with multiplier 31 each. It then adds Long.hashCode of
        // brown last, so it covers the same six fields as equals.
        return Long.hashCode(this.brown) + a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(Long.hashCode(this.success) * 31, 31, this.onSuccess), 31, this.lyricFocus), 31, this.lyricInactive), 31, this.controlIdle);
    }

    @Override
    public final String toString() {
        String successText = s_2.i(this.success);
        String onSuccessText = s_2.i(this.onSuccess);
        String lyricFocusText = s_2.i(this.lyricFocus);
        String lyricInactiveText = s_2.i(this.lyricInactive);
        String controlIdleText = s_2.i(this.controlIdle);
        String brownText = s_2.i(this.brown);
        // The text is built in pieces: a0.s_2.r seeds the builder with the first fields, a_2.o
        // appends the next group, and the last two fields are appended directly, giving
        // TmExtraColors(success=..., ..., brown=...).
        StringBuilder sb = a0.s_2.r("TmExtraColors(success=", successText, ", onSuccess=", onSuccessText, ", lyricFocus=");
        a_2.o(sb, lyricFocusText, ", lyricInactive=", lyricInactiveText, ", controlIdle=");
        return sb.append(controlIdleText).append(", brown=").append(brownText).append(")").toString();
    }
}
