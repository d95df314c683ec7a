/*
 * Seven composable lambda singletons for the intensive screen are built once in the static
 * initializer from SingletonsLambda and LambdaBlock bodies, each wrapped in ComposableLambdaImpl.
 * Each private body below has a public static invoke forwarder. Two bodies emit nothing. One
 * passes a fixed label to a6_2.b inside a row scope. Two call s_2.a.a with identical arguments,
 * and two pass one of those to PadScaleKt.PadScaledWindow. Five lambdas are exposed through
 * getters whose names carry each lambda's integer key.
 */
package com.dorrevo.app.feature.intensive;

import app.dispatch.LambdaBlock;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import app.compose.adapters.SingletonsLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ca.Intrinsics;

import com.dorrevo.app.ui.PadScaleKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import w.v_2;

import w0.a6_2;
import w0.s_2;

public final class ComposableSingletons$IntensiveScreenKt {
    public static final ComposableSingletons$IntensiveScreenKt INSTANCE;

    private static Function3 lessonPaneLambda;
    private static Function2 emptyLessonLambda;
    private static Function3 textButtonLambda;
    private static Function2 sessionSurfaceLambda;
    private static Function2 padScaledIntroLambda;
    private static Function2 surfaceLambda;
    private static Function2 padScaledSurfaceLambda;

    static {
        ComposableSingletons$IntensiveScreenKt instance = new ComposableSingletons$IntensiveScreenKt();
        INSTANCE = instance;
        // SingletonsLambda 21 and 22 and LambdaBlock 22 to 26 differ here only by their integer
        // argument; LambdaBlock 22 and SingletonsLambda 22 are different classes that share a
        // number.
        SingletonsLambda lessonPaneBody = new SingletonsLambda(21);
        // The Function3 lambdas (lessonPane and textButton) take a scope receiver before the
        // composer; all the others are Function2.
        lessonPaneLambda = new ComposableLambdaImpl(lessonPaneBody, false, 746818710);
        LambdaBlock emptyLessonBody = new LambdaBlock(22);
        emptyLessonLambda = new ComposableLambdaImpl(emptyLessonBody, false, 1765282853);
        SingletonsLambda textButtonBody = new SingletonsLambda(22);
        textButtonLambda = new ComposableLambdaImpl(textButtonBody, false, 1974876301);
        LambdaBlock sessionSurfaceBody = new LambdaBlock(23);
        sessionSurfaceLambda = new ComposableLambdaImpl(sessionSurfaceBody, false, -1836951092);
        LambdaBlock padScaledIntroBody = new LambdaBlock(24);
        padScaledIntroLambda = new ComposableLambdaImpl(padScaledIntroBody, false, -822153602);
        LambdaBlock surfaceBody = new LambdaBlock(25);
        surfaceLambda = new ComposableLambdaImpl(surfaceBody, false, -1338265827);
        LambdaBlock padScaledSurfaceBody = new LambdaBlock(26);
        padScaledSurfaceLambda = new ComposableLambdaImpl(padScaledSurfaceBody, false, -1075454129);
    }

    /**
     * Public forwarders, one per private body, taking the same arguments and returning the same
     * result.
     */
    public static Unit invokeSessionSurface(Composer composer, int changed) {
        return sessionSurfaceLambda$lambda$0(composer, changed);
    }

    public static Unit invokeLessonPane(v_2 scope, Composer composer, int changed) {
        return lessonPaneLambda$lambda$0(scope, composer, changed);
    }

    public static Unit invokePadScaledSurface(Composer composer, int changed) {
        return padScaledSurfaceLambda$lambda$0(composer, changed);
    }

    public static Unit invokePadScaledIntro(Composer composer, int changed) {
        return padScaledIntroLambda$lambda$0(composer, changed);
    }

    public static Unit invokeEmptyLesson(Composer composer, int changed) {
        return emptyLessonLambda$lambda$0(composer, changed);
    }

    public static Unit invokeSurface(Composer composer, int changed) {
        return surfaceLambda$lambda$0(composer, changed);
    }

    public static Unit invokeTextButton(RowScope rowScope, Composer composer, int changed) {
        return textButtonLambda$lambda$0(rowScope, composer, changed);
    }

    // Empty content.
    private static final Unit emptyLessonLambda$lambda$0(Composer composer, int changed) {
        // This uses the same flag arithmetic as the other Function2 bodies, so changed 2 gives
        // false. N gets both values, and only the false branch does anything, by calling Q.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (!impl.N(flags, shouldRun)) {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit textButtonLambda$lambda$0(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 0x11 keeps bits 0 and 4, so the result is false only when bit 4 is set and bit 0 is
        // clear, for example changed 16 or 18; changed 0 or 17 gives true.
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.N(flags, shouldRun)) {
            // The first argument is the fixed label literal; every other argument, including the
            // trailing integers, is a constant.
            a6_2.b("知道了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                    131070);
        } else {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    // Empty pane content.
    private static final Unit lessonPaneLambda$lambda$0(v_2 scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$LessonPane");
        // This is the same 0x11 test as textButton, but this body emits nothing whichever way N
        // answers.
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (!impl.N(flags, shouldRun)) {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit padScaledSurfaceLambda$lambda$0(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.N(flags, shouldRun)) {
            // surfaceLambda is read when this body is invoked, and the static initializer has
            // already assigned it by then.
            PadScaleKt.PadScaledWindow(surfaceLambda, impl, 6);
        } else {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit surfaceLambda$lambda$0(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.N(flags, shouldRun)) {
            // This is the identical call to the one in sessionSurfaceLambda's body; the two are
            // separate lambda objects, so editing one leaves the other unchanged.
            s_2.a.a(null, 0.0F, 0.0F, null, 0L, impl, 196608);
        } else {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit sessionSurfaceLambda$lambda$0(Composer composer, int changed) {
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

    private static final Unit padScaledIntroLambda$lambda$0(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.N(flags, shouldRun)) {
            // This wraps sessionSurfaceLambda, whereas padScaledSurfaceLambda wraps surfaceLambda.
            PadScaleKt.PadScaledWindow(sessionSurfaceLambda, impl, 6);
        } else {
            impl.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getter name turns the minus sign of key -1075454129 into an underscore, and the same
     * happens for -822153602 below. sessionSurfaceLambda and surfaceLambda have no getter, and
     * inside this class only the two padScaled bodies read them.
     */
    public final Function2 getLambda$_1075454129$app_storeRelease() {
        return padScaledSurfaceLambda;
    }

    public final Function2 getLambda$_822153602$app_storeRelease() {
        return padScaledIntroLambda;
    }

    public final Function2 getLambda$1765282853$app_storeRelease() {
        return emptyLessonLambda;
    }

    public final Function3 getLambda$1974876301$app_storeRelease() {
        return textButtonLambda;
    }

    public final Function3 getLambda$746818710$app_storeRelease() {
        return lessonPaneLambda;
    }
}
