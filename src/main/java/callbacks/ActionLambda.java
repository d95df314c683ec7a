package callbacks;

import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of no-argument callbacks over one captured callback, picked by kind: 5 is the
 * referral gift card's back press (calls onLater).
 */
public final class ActionLambda implements ba.a_2<Object> {
    private final int kind;
    private final Function0 target;

    public ActionLambda(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return ReferralGiftCardKt.invokeOnLater(target);
            default:
                throw new IllegalArgumentException("ActionLambda: no lambda " + kind);
        }
    }
}
