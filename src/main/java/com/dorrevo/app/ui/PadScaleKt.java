/*
 * Scales the UI on large windows. PadScaledWindow reads the display density, the pad scale, the
 * system font scale and the font factor, and provides a density built from their products to its
 * content. currentWindowScale compares that provided density with the display's own density, and
 * padContentWidth caps content width only when the ratio is above 1. PadContentColumn nests a
 * full-width centring box around a column that uses this cap. padSheetMaxWidth turns the pad scale
 * into a sheet width through PadScale, and the float helpers do the arithmetic.
 */
package com.dorrevo.app.ui;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.e2_2;
import app.runtime.internal.h0_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.i0_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import app.compose.adapters.q_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ba.e_2;
import ba.f_2;

import ca.s_2;

import j2.n0_2;

import l2.h_2;
import l2.i_2;

import m1.c_2;
import m1.d_2;
import androidx.compose.ui.Modifier;

import m2.s1_2;

import n9.d0_2;

import w.j_2;
import w.k_2;
import w.t_2;
import w.u_2;
import w.w_2;

public abstract class PadScaleKt {
    /**
     * Keys read through composerImpl.j as Numbers below. Their default lambdas in this class
     * return 1.0, meaning no extra scale.
     */
    private static final e2_2 LocalPadScale = new i0_2(new h0_2(1));
    private static final e2_2 LocalTmFontFactor = new i0_2(new h0_2(2));

    private static final float LocalPadScale$lambda$0() {
        return 1.0f;
    }

    private static final float LocalTmFontFactor$lambda$0() {
        return 1.0f;
    }

    /**
     * defaults bits 1, 2, 4 and 8 mark modifier, arrangement, alignment and fillHeight as omitted.
     * Omitted values are given the full "unchanged" mask and replaced inside the body.
     */
    public static final void PadContentColumn(Modifier modifier, j_2 verticalArrangement, d_2 horizontalAlignment, boolean fillHeight, f_2 content, o_2 composer, int changed, int defaults) {
        s_2.e(content, "content");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-832215631);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        int arrangementDefault = defaults & 2;
        j_2 arrangementValue;
        if (arrangementDefault != 0) {
            dirty |= 0x30;
            arrangementValue = verticalArrangement;
        } else if ((changed & 0x30) == 0) {
            arrangementValue = verticalArrangement;
            dirty |= composerImpl.f(verticalArrangement) ? 32 : 16;
        } else {
            arrangementValue = verticalArrangement;
        }
        int alignmentDefault = defaults & 4;
        d_2 alignmentValue;
        if (alignmentDefault != 0) {
            dirty |= 0x180;
            alignmentValue = horizontalAlignment;
        } else if ((changed & 0x180) == 0) {
            alignmentValue = horizontalAlignment;
            dirty |= composerImpl.f(horizontalAlignment) ? 256 : 128;
        } else {
            alignmentValue = horizontalAlignment;
        }
        int fillDefault = defaults & 8;
        if (fillDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(fillHeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(content) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 plus the low flag of each of the five parameters, and 9362 (0x2492)
        // is those flags alone. The layout is skipped only when every parameter is unchanged.
        if (composerImpl.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier emptyModifier = m1.o_2.a;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            if (arrangementDefault != 0) {
                arrangementValue = k_2.c;
            }
            if (alignmentDefault != 0) {
                alignmentValue = c_2.v;
            }
            if (fillDefault != 0) {
                fillHeight = false;
            }
            // Outer box filling the width, centering the column inside it
            Modifier boxModifier = androidx.compose.foundation.layout.d_2.d(modifierValue, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(c_2.b, false);
            // Both nodes take their key hash from composerImpl.T at the moment they are opened.
            // The stored value is rewritten only when the node is new or the slot value differs.
            int boxKeyHash = Long.hashCode(composerImpl.T);
            a2_2 boxLocals = composerImpl.l();
            Modifier boxMaterialized = m1.a_2.c(composerImpl, boxModifier);
            l2.k_2.m.getClass();
            i_2 nodeFactory = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            h_2 setMeasurePolicy = l2.j_2.f;
            b_2.z(composerImpl, setMeasurePolicy, boxPolicy);
            h_2 setLocals = l2.j_2.e;
            b_2.z(composerImpl, setLocals, boxLocals);
            h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), boxKeyHash)) {
                a0.s_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            h_2 setModifier = l2.j_2.d;
            b_2.z(composerImpl, setModifier, boxMaterialized);
            // Inner column limited to the content width on scaled windows
            Modifier columnModifier = androidx.compose.foundation.layout.d_2.d(padContentWidth(emptyModifier, 0.0F, composerImpl, 6, 1), 1.0F)
                    .then(fillHeight ? androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0F) : emptyModifier);
            // Moves content's flags (0xE000) down to 0x1C00 and keeps arrangement (0x70) and
            // alignment (0x380). The next line shifts the last two down again to the low slots the
            // column policy call expects.
            int columnChanged = dirty >> 3 & 0x1c00 | dirty & 0x3f0;
            u_2 columnPolicy = t_2.a(arrangementValue, alignmentValue, composerImpl, columnChanged >> 3 & 0x7e);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            a2_2 columnLocals = composerImpl.l();
            Modifier columnMaterialized = m1.a_2.c(composerImpl, columnModifier);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, setMeasurePolicy, columnPolicy);
            b_2.z(composerImpl, setLocals, columnLocals);
            if (composerImpl.S || !s_2.a(composerImpl.K(), columnKeyHash)) {
                a0.s_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            b_2.z(composerImpl, setModifier, columnMaterialized);
            // Example: content changed (0x4000) becomes 0x800 in columnChanged and then 0x20 here.
            // The added 6 gives the scope argument fixed flags.
            Integer contentChanged = columnChanged >> 6 & 0x70 | 6;
            content.invoke(w_2.a, composerImpl, contentChanged);
            // These two calls pair with the two Z calls above, closing the column first and then
            // the box.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The stored values are the ones after defaulting only when the body ran. On a skip
            // they are the passed values, and defaults is resent.
            scope.d = new q_2(modifierValue, arrangementValue, alignmentValue, fillHeight, content, changed, defaults, 0);
        }
    }

    private static final kotlin.Unit PadContentColumn$lambda$1(Modifier modifier, j_2 verticalArrangement, d_2 horizontalAlignment, boolean fillHeight, f_2 content, int changed, int defaults,
            o_2 composer, int force) {
        PadContentColumn(modifier, verticalArrangement, horizontalAlignment, fillHeight, content, composer, b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    /**
     * Example: display density 2.0 and pad scale 1.25 give 2.5. fontScale 1.1 with factor 1.0
     * gives 1.1. The result is provided through s1_2.h, the same key currentWindowScale reads.
     */
    public static final void PadScaledWindow(e_2 content, o_2 composer, int changed) {
        s_2.e(content, "content");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-244589564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
            Configuration configuration = (Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            i3.c_2 density = scaledDensity(((Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                    .getDisplayMetrics().density, ((Number) composerImpl.j(LocalPadScale)).floatValue(), configuration.fontScale,
                    ((Number) composerImpl.j(LocalTmFontFactor)).floatValue());
            // The shift moves content's flags (bits 2 and 4) into the slot for the second
            // argument.
            b_2.a(s1_2.h.a(density), content, composerImpl, dirty << 3 & 0x70 | 8);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new a9.r_2(changed, 0, content);
        }
    }

    private static final kotlin.Unit PadScaledWindow$lambda$0(e_2 content, int changed, o_2 composer, int force) {
        PadScaledWindow(content, composer, b_2.C(changed | 1));
        return d0_2.a;
    }

    public static float defaultPadScale() {
        return LocalPadScale$lambda$0();
    }

    public static float defaultTmFontFactor() {
        return LocalTmFontFactor$lambda$0();
    }

    public static kotlin.Unit recomposePadContentColumn(Modifier modifier, j_2 verticalArrangement, d_2 horizontalAlignment, boolean fillHeight, f_2 content, int changed, int defaults, o_2 composer, int force) {
        return PadContentColumn$lambda$1(modifier, verticalArrangement, horizontalAlignment, fillHeight, content, changed, defaults, composer, force);
    }

    // Ratio of the current density to the display's own density
    public static final float currentWindowScale(o_2 composer, int changed) {
        // A new wrapper around the context key is made on each call.
        m3_2 localContext = new m3_2(AndroidCompositionLocals_androidKt.getLocalContext());
        v_2 composerImpl = (v_2) composer;
        float density = ((Context) composerImpl.j(localContext)).getResources().getDisplayMetrics().density;
        float currentDensity = ((i3.c_2) composerImpl.j(s1_2.h)).b();
        // A zero or negative display density would make the division meaningless, so the ratio
        // falls back to 1.
        if (density <= 0.0F) {
            return 1.0F;
        }
        // Inside PadScaledWindow with a pad scale of 1.25, this returns 2.5 / 2.0 = 1.25. Outside
        // it, the two densities usually match and the result is 1.
        return currentDensity / density;
    }

    public static kotlin.Unit recomposePadScaledWindow(e_2 content, int changed, o_2 composer, int force) {
        return PadScaledWindow$lambda$0(content, changed, composer, force);
    }

    public static final e2_2 getLocalPadScale() {
        return LocalPadScale;
    }

    public static final e2_2 getLocalTmFontFactor() {
        return LocalTmFontFactor;
    }

    /**
     * Example: 1080px at density 2.625 gives about 411.4dp. Because this is float division, a
     * density of 0 yields Infinity, or NaN for 0px.
     */
    public static final float layoutDp(int layoutPx, float density) {
        return layoutPx / density;
    }

    /**
     * defaults bit 1 replaces maxWidth with 560. At a window scale of 1 or less the modifier comes
     * back untouched, and only scaled windows get the 0 to maxWidth bound from d_2.o.
     */
    public static final Modifier padContentWidth(Modifier modifier, float maxWidth, o_2 composer, int changed, int defaults) {
        s_2.e(modifier, "<this>");
        if ((defaults & 1) != 0) {
            maxWidth = 560.0f;
        }
        return currentWindowScale(composer, 0) <= 1.0f ? modifier : androidx.compose.foundation.layout.d_2.o(modifier, 0.0f, maxWidth, 1);
    }

    public static final float padSheetMaxWidth(o_2 composer, int changed) {
        // With a pad scale of 1.25 this gives 800. At 1 or less PadScale returns null, and
        // w0.s_2.b is used instead.
        Float sheetMaxWidthDp = PadScale.INSTANCE.sheetMaxWidthDp(((Number) ((v_2) composer).j(LocalPadScale)).floatValue());
        return sheetMaxWidthDp != null ? sheetMaxWidthDp.floatValue() : w0.s_2.b;
    }

    public static final i3.c_2 scaledDensity(float base, float scale, float fontScale, float factor) {
        // Only the density is multiplied by scale. The font value multiplies the system fontScale
        // by factor, so text scaling stays separate from layout scaling.
        return new i3.d_2(base * scale, fontScale * factor);
    }
}
