package com.dorrevo.app.ui;

import app.dispatch.p0_2;

import app.runtime.internal.b_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import app.compose.adapters.PrimeReasonLambda;

import ca.s_2;

import i1.j_2;

import n9.d0_2;

import w0.a6_2;
import w0.e6_2;
import w0.f6_2;
import w0.m3_2;

public abstract class NotificationPrimeDialogKt {
    /**
     * Bit 4 of defaults means primeReason was omitted; it then becomes Playback.
     */
    public static final void NotificationPrimeDialog(final ba.a_2 onAgree, final ba.a_2 onLater, PrimeReason primeReason, o_2 composer, final int changed, final int defaults) {
        int dirty;
        PrimeReason primeReason2;
        s_2.e(onAgree, "onAgree");
        s_2.e(onLater, "onLater");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(75209704);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.h(onAgree) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onLater) ? 32 : 16;
        }
        // An omitted primeReason is marked settled, since the default replaces it anyway.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // A null primeReason is checked as ordinal -1, distinct from every entry.
            dirty |= composerImpl.d(primeReason == null ? -1 : primeReason.ordinal()) ? 256 : 128;
        }
        // 147 is bit 1 plus the low bits of all three parameter pairs; 146 means every check took
        // its unchanged branch.
        if (composerImpl.N(dirty & 1, (dirty & 147) != 146)) {
            // The default is applied only when the body runs; a skipped pass keeps the incoming
            // value, possibly null, for the restart below.
            if ((defaults & 4) != 0) {
                primeReason2 = PrimeReason.Playback;
            } else {
                primeReason2 = primeReason;
            }
            // (dirty >> 3) & 14 moves onLater's bits from 16/32/64 down to 2/4/8, the slot of
            // TmAlertDialog's first argument.
            TmAlertDialogKt.TmAlertDialog(onLater, j_2.d(-482608375, new app.compose.adapters.DialogLambda(0, onAgree), composerImpl), null, j_2.d(-638588917, new app.compose.adapters.DialogLambda(1, onLater), composerImpl), j_2.d(-716579188, new PrimeReasonLambda(primeReason2, 0), composerImpl), j_2.d(-794569459, new PrimeReasonLambda(primeReason2, 1), composerImpl), null, composerImpl, ((dirty >> 3) & 14) | 224304, 68);
        } else {
            composerImpl.Q();
            primeReason2 = primeReason;
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // Reruns with the same defaults, so an omitted primeReason is replaced by Playback
            // again.
            scope.d = new p0_2(onAgree, onLater, primeReason2, changed, defaults, 2);
        }
    }

    private static final kotlin.Unit NotificationPrimeDialog$lambda$0(ba.a_2 onAgree, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            m3_2.h(onAgree, null, false, null, null, null, ComposableSingletons$NotificationPrimeDialogKt.INSTANCE.getLambda$1566403334$app_storeRelease(), composerImpl, 805306368, 510);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    private static final kotlin.Unit NotificationPrimeDialog$lambda$1(ba.a_2 onLater, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            m3_2.h(onLater, null, false, null, null, null, ComposableSingletons$NotificationPrimeDialogKt.INSTANCE.getLambda$1410422792$app_storeRelease(), composerImpl, 805306368, 510);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Needs a non-null primeReason; only the default path guarantees one.
     */
    private static final kotlin.Unit NotificationPrimeDialog$lambda$2(PrimeReason primeReason, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            a6_2.b(a.a_2.z(primeReason.getTitleRes(), composerImpl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Needs a non-null primeReason. The body shows the reason's body text and then its hint, with
     * "\n\n" passed as the separator.
     */
    private static final kotlin.Unit NotificationPrimeDialog$lambda$3(PrimeReason primeReason, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            String body = n3.a_2.g(a.a_2.z(primeReason.getBodyRes(), composerImpl), "\n\n", a.a_2.z(primeReason.getHintRes(), composerImpl));
            a6_2.b(body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((e6_2) composerImpl.j(f6_2.a)).k, composerImpl, 0, 0, 65534);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    private static final kotlin.Unit NotificationPrimeDialog$lambda$4(ba.a_2 onAgree, ba.a_2 onLater, PrimeReason primeReason, int changed, int defaults, o_2 composer, int force) {
        // Bit 1 is forced on for the rerun.
        NotificationPrimeDialog(onAgree, onLater, primeReason, composer, b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    public static kotlin.Unit primeTitle(PrimeReason primeReason, o_2 composer, int changed) {
        return NotificationPrimeDialog$lambda$2(primeReason, composer, changed);
    }

    public static kotlin.Unit recomposeNotificationPrimeDialog(ba.a_2 onAgree, ba.a_2 onLater, PrimeReason primeReason, int changed, int defaults, o_2 composer, int force) {
        return NotificationPrimeDialog$lambda$4(onAgree, onLater, primeReason, changed, defaults, composer, force);
    }

    public static kotlin.Unit primeBody(PrimeReason primeReason, o_2 composer, int changed) {
        return NotificationPrimeDialog$lambda$3(primeReason, composer, changed);
    }

    public static kotlin.Unit agreeButton(ba.a_2 onAgree, o_2 composer, int changed) {
        return NotificationPrimeDialog$lambda$0(onAgree, composer, changed);
    }

    public static kotlin.Unit laterButton(ba.a_2 onLater, o_2 composer, int changed) {
        return NotificationPrimeDialog$lambda$1(onLater, composer, changed);
    }
}
