/*
 * Keeps one shared composable lambda that draws the 去登录 text as the content of a TextButton row.
 * It is created once, so every use gets the same instance.
 */
package com.dorrevo.app.feature.home;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import app.compose.adapters.SingletonsLambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import material.TextKt;

public final class ComposableSingletons$HomeScreenKt {
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();
    /**
     * Created once when the class loads; the getter below returns this same object to every
     * caller.
     */
    private static Function3 lambda$1253524018 = new ComposableLambdaImpl(new SingletonsLambda(20), false, 1253524018);

    public static Unit textButtonContent(RowScope rowScope, Composer composer, int i) {
        return lambda_1253524018$lambda$0(rowScope, composer, i);
    }

    public final Function3 getLambda$1253524018$app_storeRelease() {
        return lambda$1253524018;
    }

    private static final Unit lambda_1253524018$lambda$0(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the check on the change flags fails, the text is not emitted and Q is called
        // instead. Otherwise the fixed label is drawn.
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            TextKt.Text("去登录", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
