/*
 * Two text-button label lambdas for a notification dialog. They are set up once at class load from
 * SingletonsLambda indices 7 and 8 and exposed through getters and forwarding entry points. Each
 * body takes its text from a.a_2.z, called with a string resource id and the composer, rather than
 * from a literal. The text goes to a6_2.b with 0 as the first trailing int. When N returns false
 * the body calls Q instead.
 */
package com.dorrevo.app.ui;

import app.compose.adapters.SingletonsLambda;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.f_2;

import com.dorrevo.app.R;

import i1.d_2;

import n9.d0_2;

import w.o1_2;

import w0.a6_2;

public final class ComposableSingletons$NotificationPrimeDialogKt {
    public static final ComposableSingletons$NotificationPrimeDialogKt INSTANCE = new ComposableSingletons$NotificationPrimeDialogKt();

    private static f_2 lambda$1410422792;

    private static f_2 lambda$1566403334;

    static {
        // Index 7 backs lambda$1566403334, reached by okButtonText. Index 8 backs
        // lambda$1410422792, reached by laterButtonText.
        SingletonsLambda $this$composableLambdaInstance$iv = new SingletonsLambda(7);
        lambda$1566403334 = new d_2($this$composableLambdaInstance$iv, false, 1566403334);
        SingletonsLambda $this$composableLambdaInstance$iv2 = new SingletonsLambda(8);
        lambda$1410422792 = new d_2($this$composableLambdaInstance$iv2, false, 1410422792);
    }

    // Entry points used by the shared lambda dispatcher.
    public static kotlin.Unit okButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda_1566403334$lambda$0(scope, $composer, $changed);
    }

    public static kotlin.Unit laterButtonText(o1_2 scope, o_2 $composer, int $changed) {
        return lambda_1410422792$lambda$0(scope, $composer, $changed);
    }

    public final f_2 getLambda$1410422792$app_storeRelease() {
        return lambda$1410422792;
    }

    /**
     * The TextButton scope is unused. Only the composer and $changed decide what happens.
     */
    private static final kotlin.Unit lambda_1410422792$lambda$0(o1_2 $this$TextButton, o_2 $composer, int $changed) {
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // The text lookup sits inside the true branch, so a.a_2.z is called only when N allows
            // emission.
            a6_2.b(a.a_2.z(R.string.notif_prime_later, composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public final f_2 getLambda$1566403334$app_storeRelease() {
        return lambda$1566403334;
    }

    private static final kotlin.Unit lambda_1566403334$lambda$0(o1_2 $this$TextButton, o_2 $composer, int $changed) {
        // Example: $changed = 16 masks to 16, so parametersChanged is false. $changed = 1 masks to
        // 1, so it is true.
        boolean parametersChanged = ($changed & 0x11) != 16;
        int flags = $changed & 1;
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N(flags, parametersChanged)) {
            // Same call as the later-button body except for the resource id,
            // R.string.notif_prime_ok.
            a6_2.b(a.a_2.z(R.string.notif_prime_ok, composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }
}
