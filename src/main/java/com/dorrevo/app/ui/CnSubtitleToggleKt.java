/*
 * Builds a switch-like control: a "中" label next to a track with a thumb inside it. The thumb
 * offset and track color come from state objects, and each state is computed from the checked flag
 * and from theme colors read from h0_2.a. The outer modifier is toggleable. Its callback ignores
 * the value it receives and calls onToggle, so the caller must flip checked and recompose. Change
 * bits in $changed and $default decide whether the body runs or is skipped. A restart lambda keeps
 * the arguments so the function can be called again with the same inputs.
 */
package com.dorrevo.app.ui;

import app.runtime.internal.a2_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.selection.b_2;

import ca.s_2;

import d2.c_2;

import i3.f_2;

import j2.n0_2;

import l2.h_2;
import l2.j_2;

import androidx.compose.ui.Modifier;

import app.scaffold.z0_2;

import n9.d0_2;

import o.e_2;

import app.dispatch2.SwitchDispatcher;

import t1.l0_2;
import t1.m0_2;

import t2.i_2;
import t2.x_2;
import t2.z_2;

import app.compose.adapters.ControlCallbackLambda;
import app.compose.adapters.MultiContentLambda;

import w.k_2;
import w.l1_2;
import w.n1_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;

public abstract class CnSubtitleToggleKt {
    /**
     * Track 34 by 18 and thumb 14 with padding 2, so the checked thumb offset is 34 - 14 - 2 = 18
     * and the unchecked offset is 2, leaving a gap of 2 at either end.
     */
    private static final float TRACK_H = 18;
    private static final float TRACK_W = 34;
    private static final float THUMB = 14;
    private static final float THUMB_PAD = 2;

    public static final void CnSubtitleToggle(boolean checked, ba.a_2 onToggle, Modifier modifier, o_2 $composer, int $changed, int $default) {
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(-1438546044);
        int $dirty;
        // When the caller's two bits for checked are zero, the result of g(checked) picks the
        // bits: 4 if it returns true, otherwise 2; nonzero caller bits are kept as they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.h(onToggle) ? 32 : 16;
        }
        // Bit 4 of $default marks an omitted modifier; the companion replaces it only inside the
        // body, after the skip test.
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((384 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.f(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128, so the second argument is false only
        // when every parameter carries its "unchanged" bits and bit 1 is clear; for example,
        // checked bits 4 give 0b10010100 & 147 = 148 & 147 = 144, which differs from 146, so the
        // body runs.
        if ($composer2.N($dirty & 1, ($dirty & 147) != 146)) {
            m1.o_2 modifierCompanion = m1.o_2.a;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            f0_2 colors = (f0_2) $composer2.j(h0_2.a);
            // The offset target is 18 when checked and 2 when unchecked, per the constants above.
            l3_2 thumbOffsetState = e_2.a(checked ? TRACK_W - THUMB - THUMB_PAD : THUMB_PAD, null, "cnThumb", $composer2, 384, 10);
            l3_2 trackColorState = z0_2.a(checked ? colors.a : colors.B, null, $composer2, 384, 10);
            Modifier clipped = c_2.k(modifier2, d0.e_2.a());
            androidx.compose.ui.semantics.Role role = (androidx.compose.ui.semantics.Role) new i_2(2).real;
            // 112 masks the onToggle bits; a value of 32 is what the earlier h(onToggle) check
            // sets on a change.
            boolean onToggleChanged = ($dirty & 112) == 32;
            Object toggleCallback = $composer2.K();
            d1_2 empty = n_2.a;
            // The callback is rebuilt only when onToggle changed or the slot still holds the empty
            // marker; otherwise the stored instance is reused so the modifier's input stays
            // stable.
            if (onToggleChanged || toggleCallback == empty) {
                toggleCallback = new ControlCallbackLambda(0, onToggle);
                $composer2.g0(toggleCallback);
            }
            Modifier toggleable = b_2.d(clipped, checked, false, role, (ba.c_2) toggleCallback, 10);
            Object semanticsBlock = $composer2.K();
            // The semantics block depends on no parameter, so it is created once and then read
            // back from the slot.
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchDispatcher(2);
                $composer2.g0(semanticsBlock);
            }
            // The toggleable modifier gets the semantics block and TOUCH_MIN for both width and
            // height, then further size and padding arguments.
            Modifier modifier4 = androidx.compose.foundation.layout.a_2.n(d_2.r(d_2.m(t2.n_2.b(toggleable, false, (kotlin.jvm.functions.Function1) semanticsBlock),
                    TmComponentsKt.getTOUCH_MIN(), TmComponentsKt.getTOUCH_MIN(), 0.0F, 12), 3), 4, 0.0F, 2);
            n1_2 rowPolicy = l1_2.a(k_2.g(5), m1.c_2.t, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            a2_2 localMap = $composer2.l();
            Modifier materialized = m1.a_2.c($composer2, modifier4);
            l2.i_2 factory = j_2.b;
            // The outer node is opened here and filled in a fixed order: measure policy,
            // composition locals, key hash, modifier; the inner node below repeats this sequence.
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            h_2 setMeasurePolicy = j_2.f;
            a1.b_2.z($composer2, setMeasurePolicy, rowPolicy);
            h_2 setCompositionLocals = j_2.e;
            a1.b_2.z($composer2, setCompositionLocals, localMap);
            h_2 setCompositeKeyHash = j_2.g;
            // Store the key hash only when inserting or when it changed.
            if ($composer2.S || !s_2.a($composer2.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
            }
            h_2 setModifier = j_2.d;
            a1.b_2.z($composer2, setModifier, materialized);
            long labelSize = ka.a_2.u(14);
            l_2 labelFont = l_2.e;
            long labelColor;
            // The label color follows checked: colors.q when on, colors.s when off.
            if (checked) {
                labelColor = colors.q;
            } else {
                labelColor = colors.s;
            }
            a6_2.b("中", null, labelColor, labelSize, labelFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 131026);
            // The track box is TRACK_W by TRACK_H with a clip; its background is the value read
            // from trackColorState.
            Modifier trackModifier = c_2.k(d_2.k(modifierCompanion, TRACK_W, TRACK_H), d0.e_2.a());
            long trackColor = trackColorValue(trackColorState);
            l0_2 backgroundShape = m0_2.a;
            Modifier track = androidx.compose.foundation.a_2.b(trackModifier, trackColor, backgroundShape);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(m1.c_2.a, false);
            int compositeKeyHash2 = Long.hashCode($composer2.T);
            a2_2 localMap2 = $composer2.l();
            Modifier materialized2 = m1.a_2.c($composer2, track);
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            a1.b_2.z($composer2, setMeasurePolicy, boxPolicy);
            a1.b_2.z($composer2, setCompositionLocals, localMap2);
            if ($composer2.S || !s_2.a($composer2.K(), compositeKeyHash2)) {
                a0.s_2.v(compositeKeyHash2, $composer2, compositeKeyHash2, setCompositeKeyHash);
            }
            a1.b_2.z($composer2, setModifier, materialized2);
            // The thumb is shifted horizontally by the current offset value before it is aligned,
            // sized to THUMB and clipped.
            Modifier thumbOffsetModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, thumbOffsetValue(thumbOffsetState), 0.0F, 2);
            m1.j_2 thumbAlignment = m1.c_2.d;
            w.o_2.a(androidx.compose.foundation.a_2.b(c_2.k(d_2.j(androidx.compose.foundation.layout.b_2.a.a(thumbOffsetModifier, thumbAlignment),
                    THUMB), d0.e_2.a), t1.s_2.c, backgroundShape), $composer2, 0);
            // The two p(true) calls close the inner node and then the outer one, matching the two
            // Z() openings; dropping either would unbalance the groups.
            $composer2.p(true);
            $composer2.p(true);
        } else {
            // Skipping branch: nothing is emitted, and only the restart scope below is registered.
            $composer2.Q();
        }
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // The original $changed and $default are stored so that a restart evaluates the
            // defaults and change bits again.
            endRestartGroup.d = new MultiContentLambda(checked, onToggle, modifier2, $changed, $default);
        }
    }

    private static final float thumbOffsetValue(l3_2 state) {
        return ((f_2) state.getValue()).a;
    }

    private static final long trackColorValue(l3_2 state) {
        return ((t1.s_2) state.getValue()).a;
    }

    /**
     * The boolean from the toggle is discarded; only onToggle is called.
     */
    private static final kotlin.Unit CnSubtitleToggle$lambda$2$0(ba.a_2 $onToggle, boolean it) {
        $onToggle.invoke();
        return d0_2.a;
    }

    /** The semantics block below, by name. */
    public static kotlin.Unit subtitleToggleSemantics(z_2 $this$semantics) {
        return CnSubtitleToggle$lambda$3$0($this$semantics);
    }

    /**
     * Sets the accessibility text "中文字幕" on the receiver, replacing the single-character visible
     * label.
     */
    private static final kotlin.Unit CnSubtitleToggle$lambda$3$0(z_2 $this$semantics) {
        x_2.e("中文字幕", $this$semantics);
        return d0_2.a;
    }

    private static final kotlin.Unit CnSubtitleToggle$lambda$5(boolean $checked, ba.a_2 $onToggle, Modifier $modifier, int $changed, int $default, o_2 $composer, int it) {
        // OR-ing 1 into $changed sets the bit that the skip test reads through $dirty & 1.
        CnSubtitleToggle($checked, $onToggle, $modifier, $composer, a1.b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    // Entry points used by the generated lambda classes.
    public static kotlin.Unit applySemantics(z_2 receiver) {
        return CnSubtitleToggle$lambda$3$0(receiver);
    }

    public static kotlin.Unit handleToggle(ba.a_2 onToggle, boolean it) {
        return CnSubtitleToggle$lambda$2$0(onToggle, it);
    }

    public static kotlin.Unit restartCnSubtitleToggle(boolean checked, ba.a_2 onToggle, Modifier modifier, int changed, int defaults, o_2 composer, int it) {
        return CnSubtitleToggle$lambda$5(checked, onToggle, modifier, changed, defaults, composer, it);
    }
}
