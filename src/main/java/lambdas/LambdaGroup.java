package lambdas;

import androidx.compose.foundation.layout.RowScope;
import app.runtime.internal.Composer;
import com.dorrevo.app.feature.refcode.ComposableSingletons$ReferralGiftCardKt;
import kotlin.jvm.functions.Function3;

/**
 * R8 lambda group of composable blocks (scope, composer, changed) picked by index: 18 is the label of
 * the referral gift card's membership button.
 */
public final class LambdaGroup implements ba.f_2<Object, Object, Object, Object> {
    private final int index;

    public LambdaGroup(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (index) {
            case 18:
                return ComposableSingletons$ReferralGiftCardKt.invokeLambda((RowScope) scope, (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("LambdaGroup: no lambda " + index);
        }
    }
}
