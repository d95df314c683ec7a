/*
 * Keeps one composable lambda, built once in a static field and returned by the getter.
 * invokeLambda forwards the RowScope receiver, composer and flag int to the private body. The body
 * either emits its fixed label or skips the group.
 */
package com.dorrevo.app.feature.refcode;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import composable.ComposableLambdaImpl;

import ka.a_2;

import lambdas.LambdaGroup;

import kotlin.Unit;

import a3.l_2;

import material.TextKt;

public final class ComposableSingletons$ReferralGiftCardKt {
    public static final ComposableSingletons$ReferralGiftCardKt INSTANCE = new ComposableSingletons$ReferralGiftCardKt();
    /**
     * The key -2138904653 matches the number in the body's and getter's names.
     */
    private static Function3 giftButtonLambda = new ComposableLambdaImpl(new LambdaGroup(18), false, -2138904653);

    public static Unit invokeLambda(RowScope $this$Button, Composer composer, int i) {
        return lambda__2138904653$lambda$0($this$Button, composer, i);
    }

    private static final Unit lambda__2138904653$lambda$0(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only for bit 16 set with bit 0 clear, so i = 16 gives false
        // and i = 1 gives true.
        if (composerImpl.N(i & 1, (i & 17) != 16)) {
            TextKt.b("去开通会员", null, 0L, a_2.u(15), l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        } else {
            // On a failed check no label is emitted and the composer jumps to the group's end.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_2138904653$app_storeRelease() {
        return giftButtonLambda;
    }
}
