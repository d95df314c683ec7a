/*
 * Holds three content lambdas as static singletons, each a method reference wrapped in a d_2
 * together with false and a fixed integer key. getItemLambda and getButtonLambda hand out two of
 * them. The third, detailSlabLambda, is private and is passed to ReferralScreenKt.DetailSlab from
 * inside the item body, so the item content and the slab content are chained. Each public static
 * content method only forwards to a private body, which tests the changed bits and then either
 * does its work or calls composerImpl.Q.
 */
package com.dorrevo.app.feature.referral;

import a3.l_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import h3.k_2;

import i1.d_2;

import ka.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import w.v_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;

public final class ComposableSingletons$ReferralScreenKt {
    public static final ComposableSingletons$ReferralScreenKt INSTANCE = new ComposableSingletons$ReferralScreenKt();
    private static Function3 buttonLambda = new d_2(
            (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$ReferralScreenKt::buttonContent, false,
            2122110000);
    /**
     * Private and read only by itemContentBody, which passes it to DetailSlab; no getter exposes
     * it.
     */
    private static Function3 detailSlabLambda = new d_2(
            (Function3<v_2, Composer, Integer, Unit>) ComposableSingletons$ReferralScreenKt::detailSlabContent, false,
            -2093232440);
    private static Function3 itemLambda = new d_2(
            (Function3<LazyItemScope, Composer, Integer, Unit>) ComposableSingletons$ReferralScreenKt::itemContent,
            false, -1172704430);

    public final Function3 getItemLambda() {
        return itemLambda;
    }

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }

    private static final Unit buttonContentBody(RowScope rowScope, Composer composer, int changed) {
        // dirty is false only when bit 4 is set and bit 0 is clear: changed 16 gives 16 & 0x11 =
        // 16, so false, while 0 gives 0 and 17 gives 17, both true.
        boolean dirty = (changed & 0x11) != 16;
        // Bit 0 of changed goes to N as its own argument, separately from dirty.
        int forceFlag = changed & 1;
        a1.v_2 composerImpl = (a1.v_2) composer;
        // Draws the body unless this recomposition can be skipped.
        if (composerImpl.N(forceFlag, dirty)) {
            // Nothing from rowScope is read here; the string, the a_2.t(13.5) value and the
            // trailing integers are all fixed.
            a6_2.b("\u590d\u5236\u63a8\u8350\u7801", null, 0L, a_2.t(13.5), l_2.f, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, 199686, 0, 131030);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit itemContentBody(LazyItemScope lazyItemScope, Composer composer, int changed) {
        boolean dirty = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        a1.v_2 composerImpl = (a1.v_2) composer;
        if (composerImpl.N(forceFlag, dirty)) {
            // This is the only use of detailSlabLambda: it is handed to DetailSlab along with the
            // fixed arguments false, true, 432 and 1.
            ReferralScreenKt.DetailSlab(false, true, detailSlabLambda, composerImpl, 432, 1);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    public static Unit buttonContent(RowScope rowScope, Composer composer, int changed) {
        return buttonContentBody(rowScope, composer, changed);
    }

    public static Unit itemContent(LazyItemScope lazyItemScope, Composer composer, int changed) {
        return itemContentBody(lazyItemScope, composer, changed);
    }

    private static final Unit detailSlabContentBody(v_2 scope, Composer composer, int changed) {
        boolean dirty = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        a1.v_2 composerImpl = (a1.v_2) composer;
        if (composerImpl.N(forceFlag, dirty)) {
            long fontSize = a_2.t(12.5);
            long lineHeight = a_2.u(23);
            // textColor is not fixed: each run reads it through composerImpl.j(h0_2.a) and takes
            // field s of the returned f0_2, while the size values come from a_2.t and a_2.u.
            long textColor = ((f0_2) composerImpl.j(h0_2.a)).s;
            a6_2.b("\u8fd8\u6ca1\u6709\u597d\u53cb\u586b\u4f60\u7684\u63a8\u8350\u7801\u6ce8\u518c\n\u628a\u63a8\u8350\u7801\u53d1\u7ed9\u670b\u53cb\u8bd5\u8bd5\u5427",
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(m1.o_2.a, 1.0F),
                    0.0F, 26, 1), textColor, fontSize, null, null, 0L, null, new k_2(3), lineHeight, 0, false, 0, 0,
                    null, composerImpl, 3126, 6, 129520);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    public static Unit detailSlabContent(v_2 scope, Composer composer, int changed) {
        return detailSlabContentBody(scope, composer, changed);
    }
}
