/*
 * Seven button-label lambdas for a status screen, each created once at class load and exposed by a
 * getter. Static entry points forward to the matching bodies. Every body takes a button scope,
 * tests $changed against mask 0x11, and then either emits one literal label through a6_2.b or
 * calls Q on the composer. The seven bodies differ only in their label text. All of them return
 * d0_2.a, so callers get the same result whichever branch runs.
 */
package com.dorrevo.app.ui;

import app.compose.adapters.SingletonsLambda;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.f_2;

import i1.d_2;

import n9.d0_2;

import w.o1_2;

import w0.a6_2;

public final class ComposableSingletons$M0StatusScreenKt {
    public static final ComposableSingletons$M0StatusScreenKt INSTANCE = new ComposableSingletons$M0StatusScreenKt();

    private static f_2 _lambda$_1531598125;

    private static f_2 _lambda$_234424958;

    private static f_2 _lambda$_368016940;

    private static f_2 _lambda$_619002310;

    private static f_2 lambda$1599787986;

    private static f_2 lambda$27101466;

    private static f_2 lambda$436206801;

    static {
        // SingletonsLambda indices 0 through 6 are used here, 7 and 8 in the notification dialog
        // class and 9 and 10 in the privacy class, so no two fields in this document share an
        // index. Each d_2 also receives the number from its field's name. The assignment order
        // here differs from the field declaration order, which has no effect because each
        // assignment stands alone.
        SingletonsLambda $this$composableLambdaInstance$iv = new SingletonsLambda(0);
        _lambda$_234424958 = new d_2($this$composableLambdaInstance$iv, false, -234424958);
        SingletonsLambda $this$composableLambdaInstance$iv2 = new SingletonsLambda(1);
        lambda$27101466 = new d_2($this$composableLambdaInstance$iv2, false, 27101466);
        SingletonsLambda $this$composableLambdaInstance$iv3 = new SingletonsLambda(2);
        lambda$436206801 = new d_2($this$composableLambdaInstance$iv3, false, 436206801);
        SingletonsLambda $this$composableLambdaInstance$iv4 = new SingletonsLambda(3);
        lambda$1599787986 = new d_2($this$composableLambdaInstance$iv4, false, 1599787986);
        SingletonsLambda $this$composableLambdaInstance$iv5 = new SingletonsLambda(4);
        _lambda$_1531598125 = new d_2($this$composableLambdaInstance$iv5, false, -1531598125);
        SingletonsLambda $this$composableLambdaInstance$iv6 = new SingletonsLambda(5);
        _lambda$_368016940 = new d_2($this$composableLambdaInstance$iv6, false, -368016940);
        SingletonsLambda $this$composableLambdaInstance$iv7 = new SingletonsLambda(6);
        _lambda$_619002310 = new d_2($this$composableLambdaInstance$iv7, false, -619002310);
    }

    // Entry points used by the shared lambda dispatcher.
    public static kotlin.Unit loginButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda__234424958$lambda$0(scope, $composer, $changed);
    }

    /**
     * calendarButtonText maps to the 1599787986 body and courseListButtonText to the 27101466
     * body. Keep the pairing in step when a label changes.
     */
    public static kotlin.Unit calendarButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda_1599787986$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit vocabularyButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda__368016940$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit courseListButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda_27101466$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit playlistButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda_436206801$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit profileButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda__1531598125$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit crashButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda__619002310$lambda$0(scope, $composer, $changed);
    }

    /**
     * Getters only return the static field. Because the static initializer assigns each field that
     * has a getter, none of them returns null once the class has loaded.
     */
    public final f_2 getLambda$_1531598125$app_storeRelease() {
        return _lambda$_1531598125;
    }

    /**
     * The $this$Button scope is passed in but never read in this or any other body here.
     */
    private static final kotlin.Unit lambda__1531598125$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        // Mask 0x11 keeps bits 0 and 4. $changed = 16 gives false. 17 gives true because 17 & 0x11
        // is 17, and 0 gives true because 0 & 0x11 is 0.
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // Literal labels pass 6 as the first of the trailing ints, where the resource-string
            // labels in the dialog classes pass 0. The other arguments are the same constants in
            // every body.
            a6_2.b("我的", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$_234424958$app_storeRelease() {
        return _lambda$_234424958;
    }

    /**
     * Same check-then-emit shape as the body above, with only the label literal changed.
     */
    private static final kotlin.Unit lambda__234424958$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("登录 / 注册", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$_368016940$app_storeRelease() {
        return _lambda$_368016940;
    }

    /**
     * Built from SingletonsLambda index 5 and reached through vocabularyButtonText.
     */
    private static final kotlin.Unit lambda__368016940$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("生词本", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Reached through crashButtonText. It follows the same pattern and returns d0_2.a on both
     * paths.
     */
    private static final kotlin.Unit lambda__619002310$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("制造一次崩溃", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$1599787986$app_storeRelease() {
        return lambda$1599787986;
    }

    /**
     * Built from index 3 in the static initializer, although it is declared later in this class.
     */
    private static final kotlin.Unit lambda_1599787986$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("学习日历 · 打卡", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$27101466$app_storeRelease() {
        return lambda$27101466;
    }

    /**
     * Built from index 1 and reached through courseListButtonText.
     */
    private static final kotlin.Unit lambda_27101466$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("课程列表", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$436206801$app_storeRelease() {
        return lambda$436206801;
    }

    /**
     * Built from index 2 and reached through playlistButtonText. It is the last of the seven
     * bodies.
     */
    private static final kotlin.Unit lambda_436206801$lambda$0(o1_2 $this$Button, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            a6_2.b("播单 · 磨耳朵", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }
}
