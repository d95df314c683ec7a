/*
 * Holds a button's label, style, enabled flag, optional icon and click callback in final fields.
 * equals, hashCode and toString each cover all five fields. A second constructor fills in defaults
 * chosen by a bit mask.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import z1.f_2;

/**
 * A single button descriptor: label, style, enabled state, optional icon and click action.
 */
public final class Rb {
    private final String label;
    private final RbStyle style;
    private final boolean enabled;
    private final f_2 icon;
    private final Function0 onClick;

    public Rb(String label, RbStyle style, boolean enabled,
            f_2 icon, Function0 onClick) {
        Intrinsics.e(label, "label");
        Intrinsics.e(style, "style");
        Intrinsics.e(onClick, "onClick");
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rb)) return false;
        Rb rb = (Rb) other;
        // Fields are compared in declaration order, and the first mismatch returns false, so
        // equals and hashCode must list the same five fields.
        if (!Intrinsics.areEqual(this.label, rb.label)) return false;
        if (this.style != rb.style) return false;
        if (this.enabled != rb.enabled) return false;
        if (!Intrinsics.areEqual(this.icon, rb.icon)) return false;
        // The callbacks match only when onClick's own equals says so, so two buttons built with
        // separate but identical lambdas may compare unequal.
        if (!Intrinsics.areEqual(this.onClick, rb.onClick)) return false;

        return true;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final f_2 getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final RbStyle getStyle() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // label is dereferenced here with no null branch, so a button whose label is null would
        // throw when hashed; only icon has a null guard.
        int result = this.label.hashCode();
        result = 31 * (31 * result + this.style.hashCode());
        // folds `enabled` into the hash
        result = a0.s_2.c(result, this.enabled, 31);
        f_2 icon = this.icon;
        // A null icon adds 0, so two buttons with null icons and otherwise equal fields hash
        // alike, matching equals.
        result = 31 * (result + (icon == null ? 0 : icon.hashCode()));
        result = result + this.onClick.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String label = this.label;
        RbStyle style = this.style;
        boolean enabled = this.enabled;
        f_2 icon = this.icon;
        Function0 onClick = this.onClick;
        return "Rb(label="
               + label
               + ", style="
               + style
               + ", enabled="
               + enabled
               + ", icon="
               + icon
               + ", onClick="
               + onClick
               + ")";
    }

    /** Default-argument constructor: set bits of [mask] select the defaults for style, enabled and icon. */
    public Rb(String label, RbStyle style, boolean enabled, f_2 icon, Function0 onClick, int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 replaces style with Ghost, bit 4 forces enabled to true and bit 8 forces icon to
        // null, while label and onClick are always taken as passed. For example, mask 6 yields an
        // enabled Ghost button that keeps the given icon, and mask 0 keeps every argument.
        this(label, (mask & 2) != 0 ? RbStyle.Ghost : style, (mask & 4) != 0 ? true : enabled,
                (mask & 8) != 0 ? null : icon, onClick);
    }
}
