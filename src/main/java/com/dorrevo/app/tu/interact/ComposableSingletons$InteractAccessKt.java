/*
 * Holds the two default slot lambdas that EntitlementInteractGate's defaulting constructor falls
 * back to. Each is a d_2 built once in a static field around a public static method, and its
 * getter returns that same instance every time. The pending lambda shows GatePendingScreen with
 * the close callback. The paywall lambda shows PaywallScreen with reason LOCKED and the close,
 * retry and login callbacks in that order. Both bodies first fill the flag slots the caller left
 * at 0, then draw only when N returns true and call Q otherwise.
 */
package com.dorrevo.app.tu.interact;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import com.dorrevo.app.feature.entitlement.Paywall;
import com.dorrevo.app.feature.entitlement.PaywallScreenKt;

import i1.d_2;

import kotlin.Unit;

/** Default composable slots (pending screen and locked paywall) used by {@link EntitlementInteractGate}. */
public final class ComposableSingletons$InteractAccessKt {

    public static final ComposableSingletons$InteractAccessKt INSTANCE = new ComposableSingletons$InteractAccessKt();

    /**
     * Wraps gatePendingContent with false and key 559113701.
     */
    private static Function3 gatePendingLambda =
            new d_2((Function3<Function0, Composer, Integer, Unit>) ComposableSingletons$InteractAccessKt::gatePendingContent,
                    false, 559113701);

    private static Function5 paywallLambda =
            new d_2((Function5<Function0, Function0, Function0, Composer, Integer, Unit>) ComposableSingletons$InteractAccessKt::lockedPaywallContent,
                    false, -247585304);

    /**
     * This public entry is what the stored lambda points at, and it forwards to the private body.
     */
    public static Unit gatePendingContent(Function0 it, Composer $composer, int $changed) {
        return gatePendingBody(it, $composer, $changed);
    }

    public static Unit lockedPaywallContent(Function0 c, Function0 u, Function0 l,
                                            Composer $composer, int $changed) {
        return lockedPaywallBody(c, u, l, $composer, $changed);
    }

    private static final Unit gatePendingBody(Function0 it, Composer $composer, int $changed) {
        // The first flag slot is filled only when the caller left it at 0: 4 when h(it) is true, 2
        // otherwise.
        if ((($changed & 6) == 0)) {
    $changed |= (((ComposerImpl) $composer).h(it)
                    ? 4
                    : 2);
}
        // N is passed false only when the masked flags equal 18, which means bit 1 is clear and
        // the slot bits are 2 and 16.
        boolean z = ($changed & 19) != 18;
        int i = ($changed & 1);
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.N(i, z)) {
    // Only the callback's own slot (& 14) is handed on to GatePendingScreen.
    PaywallScreenKt.GatePendingScreen(it, $composer2, ($changed & 14));
}
        else {
    $composer2.Q();
}
        return Unit.INSTANCE;
    }

    private static final Unit lockedPaywallBody(Function0 c, Function0 u, Function0 l,
                                                Composer $composer, int $changed) {
        int dirty;
        // Each of the three callbacks fills its own 3-bit slot when left at 0. c takes 4 or 2, u
        // takes 32 or 16, and l takes 256 or 128.
        if ((($changed & 6) == 0)) {
    dirty = (((ComposerImpl) $composer).h(c)
                    ? 4
                    : 2) | $changed;
}
        else {
    dirty = $changed;
}
        if ((($changed & 48) == 0)) {
    dirty |= (((ComposerImpl) $composer).h(u)
                    ? 32
                    : 16);
}
        if ((($changed & 384) == 0)) {
    dirty |= (((ComposerImpl) $composer).h(l)
                    ? 256
                    : 128);
}
        // 1170 is 2|16|128|1024, so every slot is at its lower bit with bit 1 clear.
        boolean z = (dirty & 1171) != 1170;
        int i = (dirty & 1);
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.N(i, z)) {
    // The reason is passed first, so each callback's bits shift up one slot by << 3: c's move from
    // 14 to 112, u's from 112 to 896 and l's from 896 to 7168. The constant 6 fills the reason's
    // slot.
    PaywallScreenKt.PaywallScreen(Paywall.Reason.LOCKED, c, u, l, null, null, $composer2, ((dirty << 3) & 112) | 6 | ((dirty << 3) & 896) | ((dirty << 3) & 7168), 48);
}
        else {
    $composer2.Q();
}
        return Unit.INSTANCE;
    }

    public final Function5 getPaywallLambda() {
        return paywallLambda;
    }

    public final Function3 getGatePendingLambda() {
        return gatePendingLambda;
    }

}
