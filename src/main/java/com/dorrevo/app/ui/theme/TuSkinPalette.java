/*
 * Describes one theme's full color set: fifteen colors stored as long values plus a dark flag, in
 * an immutable value object that is compared, hashed and printed by all sixteen fields. Several
 * getters are derived rather than stored: success and record red come from TuBrand, lyric focus
 * and the on-accent CTA color reuse ink, and the strong on-accent color is the shared s_2.c value.
 * TmThemeId.isDark returns this palette's dark flag through ThemeKt.paletteFor.
 */
package com.dorrevo.app.ui.theme;

import ca.j_2;

import n3.a_2;

import t1.s_2;

public final class TuSkinPalette {
    private final long accent;
    private final long accentCTA;
    private final long brandDeep;
    private final long brown;
    private final long chipSelectedFill;
    private final long controlIdleOnCream;
    private final long cream;
    private final long ink;
    /**
     * This is the only field that is not a color; equals compares it with != and hashCode adds
     * Boolean.hashCode of it last.
     */
    private final boolean isDark;
    private final long labelInactive;
    private final long onChipSelected;
    private final long separator;
    private final long soft;
    private final long surface;
    private final long surfaceElevated;
    private final long textSecondaryOnCream;

    /**
     * The marker is not read, and the sixteen values reach the private constructor in the same
     * order. Callers must pass colors in exactly this order, because all fifteen share the long
     * type and a swap still compiles.
     */
    public TuSkinPalette(long cream, long ink, long soft, long brown, long textSecondaryOnCream, long controlIdleOnCream, long chipSelectedFill, long labelInactive, long surface, long surfaceElevated, long separator, long brandDeep, long onChipSelected, long accent, long accentCTA, boolean isDark, j_2 marker) {
        this(cream, ink, soft, brown, textSecondaryOnCream, controlIdleOnCream, chipSelectedFill, labelInactive, surface, surfaceElevated, separator, brandDeep, onChipSelected, accent, accentCTA, isDark);
    }

    private TuSkinPalette(long cream, long ink, long soft, long brown, long textSecondaryOnCream, long controlIdleOnCream, long chipSelectedFill, long labelInactive, long surface, long surfaceElevated, long separator, long brandDeep, long onChipSelected, long accent, long accentCTA, boolean isDark) {
        this.cream = cream;
        this.ink = ink;
        this.soft = soft;
        this.brown = brown;
        this.textSecondaryOnCream = textSecondaryOnCream;
        this.controlIdleOnCream = controlIdleOnCream;
        this.chipSelectedFill = chipSelectedFill;
        this.labelInactive = labelInactive;
        this.surface = surface;
        this.surfaceElevated = surfaceElevated;
        this.separator = separator;
        this.brandDeep = brandDeep;
        this.onChipSelected = onChipSelected;
        this.accent = accent;
        this.accentCTA = accentCTA;
        this.isDark = isDark;
    }

    /**
     * Only the 0x8000 bit of mask is tested and no color is defaulted, so every color is taken as
     * passed. For example, mask 0x8000 with isDark true stores false, and mask 0 stores the given
     * flag.
     */
    public TuSkinPalette(long cream, long ink, long soft, long brown, long textSecondaryOnCream, long controlIdleOnCream, long chipSelectedFill, long labelInactive, long surface, long surfaceElevated, long separator, long brandDeep, long onChipSelected, long accent, long accentCTA, boolean isDark, int mask, j_2 marker) {
        // Bit 15 of the mask means isDark was left out and defaults to false.
        this(cream, ink, soft, brown, textSecondaryOnCream, controlIdleOnCream, chipSelectedFill, labelInactive, surface, surfaceElevated, separator, brandDeep, onChipSelected, accent, accentCTA, (mask & 0x8000) != 0 ? false : isDark, null);
    }

    public final long getCream_0d7_KjU() {
        return this.cream;
    }

    public final long getInk_0d7_KjU() {
        return this.ink;
    }

    public final long getTextSecondaryOnCream_0d7_KjU() {
        return this.textSecondaryOnCream;
    }

    public final long getControlIdleOnCream_0d7_KjU() {
        return this.controlIdleOnCream;
    }

    public final long getLabelInactive_0d7_KjU() {
        return this.labelInactive;
    }

    public final long getSurface_0d7_KjU() {
        return this.surface;
    }

    public final long getSurfaceElevated_0d7_KjU() {
        return this.surfaceElevated;
    }

    public final long getSeparator_0d7_KjU() {
        return this.separator;
    }

    public final long getBrandDeep_0d7_KjU() {
        return this.brandDeep;
    }

    public final long getAccent_0d7_KjU() {
        return this.accent;
    }

    public final long getAccentCTA_0d7_KjU() {
        return this.accentCTA;
    }

    public final boolean isDark() {
        return this.isDark;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TuSkinPalette)) {
            return false;
        }
        TuSkinPalette tuSkinPalette = (TuSkinPalette) other;
        // All fifteen colors are compared with s_2.c in field order and isDark with !=, and the
        // first difference returns false. Derived values such as success are not fields and take
        // no part.
        if (!s_2.c(this.cream, tuSkinPalette.cream) || !s_2.c(this.ink, tuSkinPalette.ink) || !s_2.c(this.soft, tuSkinPalette.soft) || !s_2.c(this.brown, tuSkinPalette.brown) || !s_2.c(this.textSecondaryOnCream, tuSkinPalette.textSecondaryOnCream) || !s_2.c(this.controlIdleOnCream, tuSkinPalette.controlIdleOnCream) || !s_2.c(this.chipSelectedFill, tuSkinPalette.chipSelectedFill) || !s_2.c(this.labelInactive, tuSkinPalette.labelInactive) || !s_2.c(this.surface, tuSkinPalette.surface) || !s_2.c(this.surfaceElevated, tuSkinPalette.surfaceElevated) || !s_2.c(this.separator, tuSkinPalette.separator) || !s_2.c(this.brandDeep, tuSkinPalette.brandDeep) || !s_2.c(this.onChipSelected, tuSkinPalette.onChipSelected) || !s_2.c(this.accent, tuSkinPalette.accent) || !s_2.c(this.accentCTA, tuSkinPalette.accentCTA) || this.isDark != tuSkinPalette.isDark) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from cream times 31 and folds each later color in through a0.s_2.b with
        // multiplier 31, from ink to accentCTA, then adds Boolean.hashCode(isDark). It covers the
        // same fields as equals, so equal palettes hash alike.
        return Boolean.hashCode(this.isDark) + a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(a0.s_2.b(Long.hashCode(this.cream) * 31, 31, this.ink), 31, this.soft), 31, this.brown), 31, this.textSecondaryOnCream), 31, this.controlIdleOnCream), 31, this.chipSelectedFill), 31, this.labelInactive), 31, this.surface), 31, this.surfaceElevated), 31, this.separator), 31, this.brandDeep), 31, this.onChipSelected), 31, this.accent), 31, this.accentCTA);
    }

    /**
     * Not stored per palette: every instance returns the TuBrand green, so two unequal palettes
     * still share this color.
     */
    public final long getSuccess_0d7_KjU() {
        return TuBrand.INSTANCE.getGreen_0d7_KjU();
    }

    /**
     * This is also shared across palettes, taken from the TuBrand red.
     */
    public final long getRecordRed_0d7_KjU() {
        return TuBrand.INSTANCE.getRed_0d7_KjU();
    }

    public final long getBrown_0d7_KjU() {
        return this.brown;
    }

    /**
     * Returns ink, so lyric focus follows any change to ink and cannot be set apart from it.
     */
    public final long getLyricFocus_0d7_KjU() {
        return this.ink;
    }

    /**
     * Returns the same s_2.c value for every palette, independent of isDark and accent.
     */
    public final long getOnAccentStrong_0d7_KjU() {
        return s_2.c;
    }

    /**
     * Also returns ink, so this color matches lyric focus in every palette.
     */
    public final long getOnAccentCTA_0d7_KjU() {
        return this.ink;
    }

    @Override
    public final String toString() {
        String creamText = s_2.i(this.cream);
        String inkText = s_2.i(this.ink);
        String softText = s_2.i(this.soft);
        String brownText = s_2.i(this.brown);
        String textSecondaryOnCreamText = s_2.i(this.textSecondaryOnCream);
        String controlIdleOnCreamText = s_2.i(this.controlIdleOnCream);
        String chipSelectedFillText = s_2.i(this.chipSelectedFill);
        String labelInactiveText = s_2.i(this.labelInactive);
        String surfaceText = s_2.i(this.surface);
        String surfaceElevatedText = s_2.i(this.surfaceElevated);
        String separatorText = s_2.i(this.separator);
        String brandDeepText = s_2.i(this.brandDeep);
        String onChipSelectedText = s_2.i(this.onChipSelected);
        String accentText = s_2.i(this.accent);
        String accentCTAText = s_2.i(this.accentCTA);
        boolean isDark = this.isDark;
        // a0.s_2.r seeds the builder with the first two fields, each a_2.o call appends the next
        // two values with their labels, and accentCTA and isDark are appended directly. The output
        // lists all sixteen fields in constructor parameter order.
        StringBuilder sb = a0.s_2.r("TuSkinPalette(cream=", creamText, ", ink=", inkText, ", soft=");
        a_2.o(sb, softText, ", brown=", brownText, ", textSecondaryOnCream=");
        a_2.o(sb, textSecondaryOnCreamText, ", controlIdleOnCream=", controlIdleOnCreamText, ", chipSelectedFill=");
        a_2.o(sb, chipSelectedFillText, ", labelInactive=", labelInactiveText, ", surface=");
        a_2.o(sb, surfaceText, ", surfaceElevated=", surfaceElevatedText, ", separator=");
        a_2.o(sb, separatorText, ", brandDeep=", brandDeepText, ", onChipSelected=");
        a_2.o(sb, onChipSelectedText, ", accent=", accentText, ", accentCTA=");
        sb.append(accentCTAText);
        sb.append(", isDark=");
        sb.append(isDark);
        sb.append(")");
        return sb.toString();
    }
}
