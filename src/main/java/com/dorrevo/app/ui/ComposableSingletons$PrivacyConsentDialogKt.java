/*
 * Label lambdas for a privacy consent dialog in two shapes. Two three-argument text-button bodies
 * are wrapped via SingletonsLambda and stored as f_2, and one two-argument title body is wrapped
 * via DispatchLambda and stored as e_2. All three read a string resource through a.a_2.z, then
 * emit it with a6_2.b or call Q on the composer. The masks differ by shape: 0x11 against 16 for
 * the button bodies, and 3 against 2 for the title.
 */
package com.dorrevo.app.ui;

import dispatch.DispatchLambda;

import app.compose.adapters.SingletonsLambda;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;
import ba.f_2;

import com.dorrevo.app.R;

import i1.d_2;

import n9.d0_2;

import w.o1_2;

import w0.a6_2;

public final class ComposableSingletons$PrivacyConsentDialogKt {
    public static final ComposableSingletons$PrivacyConsentDialogKt INSTANCE = new ComposableSingletons$PrivacyConsentDialogKt();

    private static f_2 _lambda$_265028373;

    private static f_2 _lambda$_691582871;

    private static e_2 lambda$90501743;

    static {
        // Indices 9 and 10 continue the SingletonsLambda numbering from the status-screen and
        // notification classes.
        SingletonsLambda $this$composableLambdaInstance$iv = new SingletonsLambda(9);
        _lambda$_691582871 = new d_2($this$composableLambdaInstance$iv, false, -691582871);
        SingletonsLambda $this$composableLambdaInstance$iv2 = new SingletonsLambda(10);
        _lambda$_265028373 = new d_2($this$composableLambdaInstance$iv2, false, -265028373);
        // DispatchLambda index 3 follows 1 and 2 in the copy-menu class and comes before 4 in the
        // components class, so DispatchLambda indices also stay distinct.
        DispatchLambda $this$composableLambdaInstance$iv3 = new DispatchLambda(3);
        lambda$90501743 = new d_2($this$composableLambdaInstance$iv3, false, 90501743);
    }

    // Entry points used by the shared lambda dispatcher.
    public static kotlin.Unit agreeButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda__691582871$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit refuseButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda__265028373$lambda$0(scope, $composer, $changed);
    }

    /**
     * titleText takes no scope, which matches the two-argument body and the e_2 field type.
     */
    public static kotlin.Unit titleText(o_2 $composer, int $changed) {
        return lambda_90501743$lambda$0($composer, $changed);
    }

    public final f_2 getLambda$_265028373$app_storeRelease() {
        return _lambda$_265028373;
    }

    private static final kotlin.Unit lambda__265028373$lambda$0(o1_2 $this$TextButton, o_2 $composer, int $changed) {
        // Button-shape check. A value of 16 makes this false, and any other value of bits 0 and 4
        // makes it true.
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // Uses R.string.privacy_refuse, and 0 rather than 6 as the first trailing int.
            a6_2.b(a.a_2.z(R.string.privacy_refuse, composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$_691582871$app_storeRelease() {
        return _lambda$_691582871;
    }

    private static final kotlin.Unit lambda__691582871$lambda$0(o1_2 $this$TextButton, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // Uses R.string.privacy_agree. Otherwise it is identical to the refuse body above.
            a6_2.b(a.a_2.z(R.string.privacy_agree, composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final e_2 getLambda$90501743$app_storeRelease() {
        return lambda$90501743;
    }

    private static final kotlin.Unit lambda_90501743$lambda$0(o_2 $composer, int $changed) {
        // Two-argument bodies mask with 3, not 0x11. $changed = 2 gives false, and 0, 1 or 3 give
        // true.
        boolean parametersChanged = ($changed & 3) != 2;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // The title text comes from R.string.privacy_title through the same a.a_2.z lookup
            // used by the buttons.
            a6_2.b(a.a_2.z(R.string.privacy_title, composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }
}
