/*
 * Holds three lambda wrappers. The static initializer builds all three once, and the getters hand
 * them out. The pad-scaled badge body draws PadScaledWindow around the empty-badge wrapper, so
 * that wrapper must exist before the first draw. Class initialization runs the static block before
 * any method, so this always holds. The outlined-button body takes the row scope as its receiver
 * and draws a fixed label.
 */
package com.dorrevo.app.feature.messages;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import app.compose.adapters.SingletonsLambda;

import ba.e_2;
import ba.f_2;

import blocks.ComposableBlock;

import com.dorrevo.app.ui.PadScaleKt;


import i1.d_2;

import n9.d0_2;

import w.o1_2;

import w0.a6_2;
import w0.s_2;

public final class ComposableSingletons$MessagesBadgeKt {
    public static final ComposableSingletons$MessagesBadgeKt INSTANCE = new ComposableSingletons$MessagesBadgeKt();
    private static e_2 padScaledBadgeLambda;
    /**
     * Assigned only in the static block. It has no getter and is read only by padScaledBadgeBody.
     */
    private static e_2 badgeEmptyContentLambda;
    private static f_2 outlinedButtonLambda;

    static {
        // Each wrapper pairs a ComposableBlock with false and a fixed integer key. The getter
        // names carry the same keys, e.g. key -637351744 belongs to getLambda$_637351744.
        ComposableBlock composableBlockComposableSingletons$MessagesBadgeKt$padScaledBadgeLambda$1 = new ComposableBlock(0);
        padScaledBadgeLambda = new d_2(composableBlockComposableSingletons$MessagesBadgeKt$padScaledBadgeLambda$1, false, 665167079);
        ComposableBlock badgeEmptyBlock = new ComposableBlock(29);
        badgeEmptyContentLambda = new d_2(badgeEmptyBlock, false, -4775243);
        SingletonsLambda singletonsLambda = new SingletonsLambda(25);
        outlinedButtonLambda = new d_2(singletonsLambda, false, -637351744);
    }

    /**
     * Static entry points forward the composer and flags int unchanged to the matching private
     * body.
     */
    public static kotlin.Unit invokePadScaledBadge(o_2 composer, int i) {
        return padScaledBadgeBody(composer, i);
    }

    public static kotlin.Unit invokeBadgeEmpty(o_2 composer, int i) {
        return badgeEmptyBody(composer, i);
    }

    public static kotlin.Unit invokeOutlinedButton(o1_2 rowScope, o_2 composer, int i) {
        return outlinedButtonBody(rowScope, composer, i);
    }

    public final e_2 getLambda$665167079$app_storeRelease() {
        return padScaledBadgeLambda;
    }

    private static final kotlin.Unit outlinedButtonBody(o1_2 rowScope, o_2 composer, int i) {
        ca.s_2.e(rowScope, "$this$OutlinedButton");
        // N gets bit 0 of i and whether bits 0 and 4 (mask 17) differ from 16. When N returns
        // false, only Q runs and no label is drawn. Example: i = 16 gives N(0, false), and i = 17
        // gives N(1, true).
        if (!((v_2) composer).N(i & 1, (i & 17) != 16)) {
            ((v_2) composer).Q();
        } else {
            a6_2.b("查看详情", null, 0L, ka.a_2.t(13.5), l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, (v_2) composer, 199686, 0, 131030);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit padScaledBadgeBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            // The stored wrapper is passed as content rather than called here, with flags 6.
            PadScaleKt.PadScaledWindow(badgeEmptyContentLambda, (v_2) composer, 6);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit badgeEmptyBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            s_2.a.a(null, 0.0f, 0.0f, null, 0L, (v_2) composer, 196608);
        }
        return d0_2.a;
    }

    public final f_2 getLambda$_637351744$app_storeRelease() {
        return outlinedButtonLambda;
    }
}
