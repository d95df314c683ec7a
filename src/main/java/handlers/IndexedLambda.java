package handlers;

import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of no-argument blocks picked by index: 17 is the referral gift card scrim's click,
 * which does nothing (it only keeps taps from reaching the content below).
 */
public final class IndexedLambda implements ba.a_2<Object> {
    private final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 17:
                return ReferralGiftCardKt.unitResult();
            default:
                throw new IllegalArgumentException("IndexedLambda: no lambda " + index);
        }
    }
}
