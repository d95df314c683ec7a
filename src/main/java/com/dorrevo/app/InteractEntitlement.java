/*
 * Immutable holder of the interact feature's access inputs: a fixed paywallBlocked flag and two
 * suppliers, accessKnownAllowed and paywallEpoch. Readers invoke the suppliers themselves, so each
 * call can yield a current value.
 */
package com.dorrevo.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InteractEntitlement {
    /**
     * Both suppliers are non-null, as the constructor checks.
     */
    private final Function0 accessKnownAllowed;
    private final Function0 paywallEpoch;
    private final boolean paywallBlocked;

    public InteractEntitlement(boolean paywallBlocked, Function0 accessKnownAllowed, Function0 paywallEpoch) {
        Intrinsics.checkNotNullParameter(accessKnownAllowed, "accessKnownAllowed");
        Intrinsics.checkNotNullParameter(paywallEpoch, "paywallEpoch");
        this.paywallBlocked = paywallBlocked;
        this.accessKnownAllowed = accessKnownAllowed;
        this.paywallEpoch = paywallEpoch;
    }

    public final Function0 getAccessKnownAllowed() {
        return this.accessKnownAllowed;
    }

    public final boolean getPaywallBlocked() {
        return this.paywallBlocked;
    }

    public final Function0 getPaywallEpoch() {
        return this.paywallEpoch;
    }
}
