/*
 * Holds one call's arguments of the referral gift card composable so it can be run again: the
 * constructor stores them, and invoke passes them back together with the composer and force value
 * it receives.
 */
package restart;

import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, force) of ReferralGiftCardKt.ReferralGiftCard: reruns it with the same
 * arguments and the caller's changed value.
 */
public final class ReferralGiftCardLambda implements ba.e_2<Object, Object, Object> {
    private final String expiresAt;
    private final int trialDays;
    private final Function0 onGoMember;
    private final Function0 onLater;
    /**
     * Captured when the block is made; every rerun passes this same value, whatever the composer
     * or force value.
     */
    private final int changed;

    public ReferralGiftCardLambda(String expiresAt, int trialDays, Function0 onGoMember, Function0 onLater, int changed) {
        this.expiresAt = expiresAt;
        this.trialDays = trialDays;
        this.onGoMember = onGoMember;
        this.onLater = onLater;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The target takes trialDays before expiresAt, the reverse of the constructor's order;
        // force must be an Integer or the cast throws, and composer must be a Composer.
        return ReferralGiftCardKt.invokeReferralGiftCard(trialDays, expiresAt, onGoMember, onLater, changed,
                (app.runtime.internal.Composer) composer, ((Integer) force).intValue());
    }
}
