package com.dorrevo.app.core.consent;

import android.content.Context;

import ca.Intrinsics;

import com.dorrevo.app.core.store.LegacyPrefs;
import com.dorrevo.app.core.store.TokenStore;

import ka.StringsKt;

/**
 * Record of the user's privacy-dialog agreement, stored in LegacyPrefs.
 *
 * Resolves in two steps:
 *  1. A stored consent value -> granted directly.
 *  2. No stored value but an existing token -> a logged-in user is not asked again; the consent
 *     value is written once.
 */
public final class ConsentStore {
    public static final ConsentStore INSTANCE = new ConsentStore();

    private ConsentStore() {}

    public enum Decision {
        Granted,
        GrantedByLegacyLogin,
        NeedsDialog;

        /**
         * Both grant paths count as granted. Only NeedsDialog does not.
         */
        public final boolean isGranted() {
            return this != Decision.NeedsDialog;
        }
    }

    public final Decision evaluate(Context context) {
        Intrinsics.e(context, "context");
        if (hasConsent(context)) {
            return Decision.Granted;
        }
        // Any stored token counts as prior consent. Granting persists it, so later checks take the
        // first branch.
        if (TokenStore.INSTANCE.token(context) != null) {
            grant(context);
            return Decision.GrantedByLegacyLogin;
        }
        return Decision.NeedsDialog;
    }

    public final void grant(Context context) {
        Intrinsics.e(context, "context");
        // The value is the grant time in millis. Only whether it is blank is ever checked.
        LegacyPrefs.INSTANCE.write(context, "tm_privacy_consent_v1", String.valueOf(System.currentTimeMillis()));
    }

    public final boolean hasConsent(Context context) {
        Intrinsics.e(context, "context");
        String stored = LegacyPrefs.INSTANCE.read(context, "tm_privacy_consent_v1");
        // Null or blank means no consent.
        return !(stored == null || StringsKt.j0(stored));
    }
}
