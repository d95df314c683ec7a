/*
 * Two composable lambdas are built once in the static initializer and kept as shared singletons.
 * The surface body calls s_2.a.a with fixed arguments. The preview body passes surfaceLambda to
 * PadScaleKt.PadScaledWindow, reading the field when it runs, after the initializer has already
 * set it. Each private body has a public static invoke forwarder. Only previewLambda has a getter,
 * and that getter's name carries the key it was built with.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.jvm.functions.Function2;

import com.dorrevo.app.ui.PadScaleKt;

import app.composable.ComposableLambdaImpl;

import kotlin.Unit;

import w0.s_2;

public final class ComposableSingletons$AssessSheetKt {
    public static final ComposableSingletons$AssessSheetKt INSTANCE;

    private static Function2 surfaceLambda;
    private static Function2 previewLambda;

    static {
        ComposableSingletons$AssessSheetKt instance = new ComposableSingletons$AssessSheetKt();
        INSTANCE = instance;
        Function2 surfaceBody = (c, ch) -> invokeSurface((Composer) c, (Integer) ch);
        surfaceLambda = new ComposableLambdaImpl(surfaceBody, false, 1292868629);
        Function2 previewBody = (c, ch) -> invokePreview((Composer) c, (Integer) ch);
        previewLambda = new ComposableLambdaImpl(previewBody, false, 556995015);
    }

    public static Unit invokePreview(Composer composer, int changed) {
        return previewLambda$lambda$1(composer, changed);
    }

    public static Unit invokeSurface(Composer composer, int changed) {
        return surfaceLambda$lambda$0(composer, changed);
    }

    // Sheet drag handle.
    private static final Unit surfaceLambda$lambda$0(Composer composer, int changed) {
        // (changed & 3) != 2 is false only when the low two bits equal 2, for example changed 2 or
        // 6; changed 0, 1 or 3 gives true. N receives both values, and when it returns false, Q
        // runs instead of the content.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.N(flags, shouldRun)) {
            s_2.a.a(null, 0.0F, 0.0F, null, 0L, impl, 196608);
        } else {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    // The drag handle inside a pad-scaled window.
    private static final Unit previewLambda$lambda$1(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.N(flags, shouldRun)) {
            PadScaleKt.PadScaledWindow((ba.e_2) surfaceLambda, impl, 6);
        } else {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$556995015$app_storeRelease() {
        return previewLambda;
    }
}
