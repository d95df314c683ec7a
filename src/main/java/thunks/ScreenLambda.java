package thunks;

import com.dorrevo.app.feature.entitlement.ReferralCouponRowKt;
import drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of one-argument blocks picked by index: 9 is the referral coupon row's dashed
 * border (drawBehind; the real DrawScope it gets is handed on as a drawscope.DrawScope).
 */
public final class ScreenLambda implements ba.c_2<Object, Object> {
    private final int index;

    public ScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg) {
        switch (index) {
            case 9:
                return ReferralCouponRowKt.drawCouponBorder(arg instanceof DrawScope ? (DrawScope) arg
                        : new DrawScope.Box((androidx.compose.ui.graphics.drawscope.DrawScope) arg));
            default:
                throw new IllegalArgumentException("ScreenLambda: no lambda " + index);
        }
    }
}
