/*
 * Holds a back-icon lambda and a retry-label lambda for shared components, each built once at
 * class load. The icon body calls y0_2.b with n4.c_2.t(), a literal description, the value of
 * androidx.compose.foundation.layout.d_2.j(m1.o_2.a, 30), and field q of the object that
 * composerImpl.j(h0_2.a) returns. The retry body emits a literal label through a6_2.b. Both bodies
 * call Q when N returns false.
 */
package com.dorrevo.app.ui;

import dispatch.DispatchLambda;


import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;
import ba.f_2;

import i1.d_2;

import n9.d0_2;

import w.o1_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;
import w0.y0_2;

public final class ComposableSingletons$TmComponentsKt {
    public static final ComposableSingletons$TmComponentsKt INSTANCE = new ComposableSingletons$TmComponentsKt();

    private static f_2 lambda$1766966552;

    private static e_2 lambda$633169353;

    static {
        DispatchLambda $this$composableLambdaInstance$iv = new DispatchLambda(4);
        lambda$633169353 = new d_2($this$composableLambdaInstance$iv, false, 633169353);
        // Wraps a method reference to the public retryButtonText entry point instead of a
        // SingletonsLambda. A call on the stored lambda therefore runs the entry point, which
        // forwards to the private body. Because the type argument is Integer, $changed arrives
        // boxed and is unboxed when the call is made.
        f_2<o1_2, o_2, Integer, kotlin.Unit> $this$composableLambdaInstance$iv2 = ComposableSingletons$TmComponentsKt::retryButtonText;
        lambda$1766966552 = new d_2($this$composableLambdaInstance$iv2, false, 1766966552);
    }

    // Entry points used by the shared lambda dispatcher.
    public static kotlin.Unit backIcon(o_2 $composer, int $changed) {
        return lambda_633169353$lambda$0($composer, $changed);
    }

    public static kotlin.Unit retryButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda_1766966552$lambda$0(scope, $composer, $changed);
    }

    public final f_2 getLambda$1766966552$app_storeRelease() {
        return lambda$1766966552;
    }

    private static final kotlin.Unit lambda_1766966552$lambda$0(o1_2 $this$TextButton, o_2 $composer, int $changed) {
        // Same 0x11 check as the other button bodies: 16 gives false and 17 gives true.
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("重试", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final e_2 getLambda$633169353$app_storeRelease() {
        return lambda$633169353;
    }

    private static final kotlin.Unit lambda_633169353$lambda$0(o_2 $composer, int $changed) {
        // Two-argument shape, so the mask is 3 with the value 2, matching the other e_2 bodies.
        boolean parametersChanged = ($changed & 3) != 2;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // The cast to f0_2 throws ClassCastException if composerImpl.j(h0_2.a) returns another
            // type. The trailing 432 and 0 are fixed flags for y0_2.b.
            y0_2.b(n4.c_2.t(), "返回", androidx.compose.foundation.layout.d_2.j(m1.o_2.a, 30),
                    ((f0_2) composerImpl.j(h0_2.a)).q, composerImpl, 432, 0);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }
}
