/*
 * Holds two composable label lambdas for a copy menu, each built once in the static initializer
 * and handed out through getters. Each lambda body reads the bitmask in $changed and then does one
 * of two things: it emits a literal text label through a6_2.b, or it calls Q on the composer.
 * Either way it returns d0_2.a. The public static entry points forward straight to these bodies.
 */
package com.dorrevo.app.ui;

import dispatch.DispatchLambda;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;

import i1.d_2;

import n9.d0_2;

import w0.a6_2;

public final class ComposableSingletons$CopySentenceMenuKt {
    public static final ComposableSingletons$CopySentenceMenuKt INSTANCE = new ComposableSingletons$CopySentenceMenuKt();

    private static e_2 _lambda$_494699693;

    private static e_2 _lambda$_810489896;

    static {
        // Runs once at class load, so both fields are set before any getter can return them. Each
        // d_2 gets its own DispatchLambda index plus the same number that its field name carries.
        DispatchLambda $this$composableLambdaInstance$iv = new DispatchLambda(1);
        _lambda$_494699693 = new d_2($this$composableLambdaInstance$iv, false, -494699693);
        DispatchLambda $this$composableLambdaInstance$iv2 = new DispatchLambda(2);
        _lambda$_810489896 = new d_2($this$composableLambdaInstance$iv2, false, -810489896);
    }

    // Entry points used by the shared lambda dispatcher.
    public static kotlin.Unit copyChineseText(o_2 $composer, int $changed) {
        // copyChineseText pairs with the -810489896 body and copyEnglishText with the -494699693
        // body, so swapping these calls swaps the labels.
        return lambda__810489896$lambda$0($composer, $changed);
    }

    public static kotlin.Unit copyEnglishText(o_2 $composer, int $changed) {
        return lambda__494699693$lambda$0($composer, $changed);
    }

    public final e_2 getLambda$_494699693$app_storeRelease() {
        return _lambda$_494699693;
    }

    private static final kotlin.Unit lambda__494699693$lambda$0(o_2 $composer, int $changed) {
        // With $changed = 2 the low two bits equal 2 and this is false. With 3 or 0 it is true.
        // This flag and bit 0 both go to N, and N's answer picks between emitting and calling Q.
        boolean parametersChanged = ($changed & 3) != 2;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("复制英文", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final e_2 getLambda$_810489896$app_storeRelease() {
        return _lambda$_810489896;
    }

    private static final kotlin.Unit lambda__810489896$lambda$0(o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 3) != 2;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("复制中文", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }
}
