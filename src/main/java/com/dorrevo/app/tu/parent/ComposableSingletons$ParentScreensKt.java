/*
 * Builds three Compose lambda singletons once, in the static initializer, each wrapping one render
 * method through composableLambdaInstance under a fixed key. Only the first and the pad-scaled
 * lambdas have getters; the second lambda is reached through renderPadScaledContent, which passes
 * it as content to PadScaledWindow. All three render methods follow the same protocol: they read
 * the low bits of the changed flags, ask the composer whether to execute, and call skipToGroupEnd
 * when it says no.
 */
package com.dorrevo.app.tu.parent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dorrevo.app.ui.PadScaleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.s_2;

public final class ComposableSingletons$ParentScreensKt {
    public static final ComposableSingletons$ParentScreensKt INSTANCE = new ComposableSingletons$ParentScreensKt();

    private static Function2 firstContentLambda;
    private static Function2 secondContentLambda;
    private static Function2 padScaledContentLambda;

    static {
        Function2<Composer, Integer, Unit> composable = (composer, changed) -> renderFirstContent(composer, changed);
        firstContentLambda = ComposableLambdaKt.composableLambdaInstance(1334995031, false, composable);
        Function2<Composer, Integer, Unit> composable2 = (composer, changed) -> renderSecondContent(composer, changed);
        secondContentLambda = ComposableLambdaKt.composableLambdaInstance(-336078012, false, composable2);
        Function2<Composer, Integer, Unit> composable3 = (composer, changed) -> renderPadScaledContent(composer, changed);
        padScaledContentLambda = ComposableLambdaKt.composableLambdaInstance(-1042702510, false, composable3);
    }

    public final Function2 getLambda$_1042702510$app_storeRelease() {
        return padScaledContentLambda;
    }

    public final Function2 getLambda$1334995031$app_storeRelease() {
        return firstContentLambda;
    }

    public static Unit renderFirstContent(Composer composer, int i) {
        // The low two bits of the changed flags decide whether a skip is allowed, and bit 0 goes
        // along as the second argument; for example, i = 6 gives 6 & 3 = 2, so b is false and i2
        // is 0, while i = 1 gives b true and i2 1.
        boolean b = (i & 3) != 2 ? true : false;
        int i2 = i & 1;
        // When execution is needed, nothing is emitted at all.
        if (!composer.shouldExecute(b, i2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderSecondContent(Composer composer, int i) {
        boolean b = (i & 3) != 2 ? true : false;
        int i2 = i & 1;
        if (composer.shouldExecute(b, i2)) {
            s_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderPadScaledContent(Composer composer, int i) {
        boolean b = (i & 3) != 2 ? true : false;
        int i2 = i & 1;
        boolean execute = composer.shouldExecute(b, i2);
        // The field is read at composition time, not during static initialization, so the order of
        // assignments in the static block does not matter here.
        Function2 content = secondContentLambda;
        if (execute) {
            // The content lambda is adapted by method reference to the function type that
            // PadScaledWindow takes.
            PadScaleKt.PadScaledWindow((ba.e_2) content::invoke, app.runtime.internal.ComposeBridge.wrap(composer), 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
