/*
 * Draws the 原版 loop toggle: a selectable layout with an icon chosen by active and the 原版 label,
 * coloured by whether it is active and dimmed when disabled. The composable first folds its three
 * arguments into the $dirty bits and skips its body when the bits allow. Otherwise it builds the
 * modifier chain, caches the click and semantics lambdas in composer slots and emits the layout.
 * At the end it registers a LoopToggleFunction so the same arguments can run again through
 * recomposeLoopToggleButton.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.a2_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import app.bindings.LoopToggleFunction;
import app.compose.adapters.ControlCallbackLambda;

import d0.d_2;
import d0.e_2;

import d2.c_2;

import app.dispatch.StringBuilders;

import kb.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import t1.m0_2;

import t2.x_2;
import t2.z_2;

import w.l1_2;
import w.n1_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;
import w0.y0_2;

public abstract class ClozeLoopToggleKt {

    /** 「原版」循环播放开关按钮。 */
    public static final void LoopToggleButton(boolean active, boolean enabled, Function0 onClick, o_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(1787527517);
        // Each argument owns a pair of bits: mask 6 for active, 48 for enabled and 384 for
        // onClick. When the caller leaves a pair at 0, the composer call on that argument picks
        // the higher value (4, 32 or 256) or the lower one (2, 16 or 128).
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(active) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.g(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.h(onClick) ? 256 : 128;
        }
        // ($dirty & 147) != 146 is false only when bit 1 is clear and all three pairs hold their
        // lower values 2, 16 and 128. That result goes to N together with bit 1, and when N
        // returns false the body is skipped via Q.
        if (!$composer2.N($dirty & 1, ($dirty & 147) != 146)) {
            $composer2.Q();
        } else {
            f0_2 colors = (f0_2) $composer2.j(h0_2.a);
            d_2 shape = e_2.b(18);
            // Active draws in t1.s_2.c and inactive in colors.s. The value named alpha, 1.0 when
            // enabled and 0.42 when disabled, goes into the first modifier.
            long tint = active ? t1.s_2.c : colors.s;
            float alpha = enabled ? 1.0F : 0.42F;
            m1.o_2 modifier = m1.o_2.a;
            Modifier background = androidx.compose.foundation.a_2.b(
                    c_2.k(android.support.v4.media.session.b_2.j(modifier, alpha), shape),
                    active ? colors.j : t1.s_2.f, m0_2.a)
                    .then(active ? modifier : m7.a_2.n(modifier, 1, t1.s_2.b(0.12F, colors.q), shape));
            androidx.compose.ui.semantics.Role role = (androidx.compose.ui.semantics.Role) new t2.i_2(2).real;
            // 选中回调随 onClick 变化重建
            int onClickChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object onSelect = $composer2.K();
            d1_2 empty = n_2.a;
            if (onClickChanged != 0 || onSelect == empty) {
                onSelect = new ControlCallbackLambda(1, onClick::invoke);
                $composer2.g0(onSelect);
            }
            Modifier selectable = androidx.compose.foundation.selection.b_2.d(background, active, enabled, role, (Function1) onSelect, 8);
            Object semanticsBlock = $composer2.K();
            // The semantics lambda captures nothing, so it is created only when the slot reads
            // n_2.a and is reused afterwards whatever the arguments.
            if (semanticsBlock == empty) {
                semanticsBlock = (Function1) receiver -> applyLoopToggleSemantics((z_2) receiver);
                $composer2.g0(semanticsBlock);
            }
            Modifier withSemantics = t2.n_2.b(selectable, false, (Function1) semanticsBlock);
            // 13 is both the padding value passed beside 16 and the size given to the icon.
            float compact = 13;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(withSemantics, 16, compact);
            n1_2 measurePolicy = l1_2.a(w.k_2.g(5), m1.c_2.t, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            a2_2 localMap = $composer2.l();
            Modifier materialized = m1.a_2.c($composer2, padded);
            l2.k_2.m.getClass();
            l2.i_2 factory = l2.j_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            a1.b_2.z($composer2, l2.j_2.f, measurePolicy);
            a1.b_2.z($composer2, l2.j_2.e, localMap);
            l2.h_2 block = l2.j_2.g;
            // The key hash is written on the S branch or when the slot's value differs from
            // compositeKeyHash, so an unchanged hash skips setKeyHash.
            if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compositeKeyHash)) {
                StringBuilders.setKeyHash(compositeKeyHash, $composer2, compositeKeyHash, block);
            }
            a1.b_2.z($composer2, l2.j_2.d, materialized);
            y0_2.b(active ? ka.a_2.r() : l_2.w(), null, androidx.compose.foundation.layout.d_2.j(modifier, compact), tint, $composer2, 432, 0);
            a6_2.b("原版", null, tint, ka.a_2.t(13.5), a3.l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer2, 199686, 0, 131026);
            $composer2.p(true);
        }
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // This runs on both paths, including a skipped body, so the group can rerun with the
            // original $changed.
            endRestartGroup.d = new LoopToggleFunction(active, enabled, onClick::invoke, $changed, 0);
        }
    }

    /**
     * The selected flag is ignored; every selection change just invokes onClick.
     */
    private static final Unit LoopToggleButton$lambda$0$0(Function0 onClick, boolean selected) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit LoopToggleButton$lambda$1$0(z_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        x_2.e("循环播放原版", $this$semantics);
        return Unit.INSTANCE;
    }

    private static final Unit LoopToggleButton$lambda$3(boolean active, boolean enabled, Function0 onClick, int $changed, o_2 $composer, int $force) {
        // $changed | 1 sets bit 1 before a1.b_2.C, the same bit that the skip test at the top
        // reads through $dirty.
        LoopToggleButton(active, enabled, onClick, $composer, a1.b_2.C($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit recomposeLoopToggleButton(boolean active, boolean enabled, Function0 onClick, int $changed, o_2 $composer, int $force) {
        return LoopToggleButton$lambda$3(active, enabled, onClick, $changed, $composer, $force);
    }

    public static Unit onLoopToggleClick(Function0 onClick, boolean selected) {
        return LoopToggleButton$lambda$0$0(onClick, selected);
    }

    public static Unit applyLoopToggleSemantics(z_2 receiver) {
        return LoopToggleButton$lambda$1$0(receiver);
    }
}
