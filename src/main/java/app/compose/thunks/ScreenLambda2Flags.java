/*
 * Stores two booleans, a target object, a c_2 content and a flags int, and on a composer and
 * Integer call forwards them to one of three option-row composables selected by kind. target is
 * typed Object so it can hold either an a_2 or a CouponRow, and each branch casts it back, so the
 * constructor used has to match the kind.
 */
package app.compose.thunks;

import app.runtime.internal.o_2;

import ba.a_2;
import ba.c_2;
import ba.e_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.entitlement.CouponRow;
import com.dorrevo.app.feature.entitlement.ReferralCouponRowKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;

public final class ScreenLambda2Flags implements e_2 {
    public final int kind;
    /**
     * Holds an a_2 for kinds 0 and 1 and a CouponRow for the default branch; the wrong type throws
     * ClassCastException in invoke.
     */
    public final Object target;
    public final boolean enabled;
    public final boolean selected;
    public final c_2 content;
    public final int flags;

    /**
     * Always sets kind 2, so the stored CouponRow reaches the default branch.
     */
    public ScreenLambda2Flags(CouponRow target, boolean enabled, boolean selected, c_2 content, int flags) {
        this.kind = 2;
        this.target = target;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    a_2 target = (a_2) this.target;
                    o_2 composer = (o_2) o;
                    int intValue = (Integer) o1;
                    // The option-row callees take enabled and selected first, then target, content
                    // and flags.
                    return LoginScreenKt.loginOptionRow(enabled, selected, target, content, flags, composer, intValue);
                }
            case 1:
                {
                    a_2 target = (a_2) this.target;
                    o_2 composer = (o_2) o;
                    int intValue = (Integer) o1;
                    return SetPasswordScreenKt.passwordOptionRow(enabled, selected, target, content, flags, composer, intValue);
                }
            default:
                {
                    CouponRow coupon = (CouponRow) this.target;
                    o_2 composer = (o_2) o;
                    int intValue = (Integer) o1;
                    // Only this branch passes the composer through ComposeBridge.wrap, and it puts
                    // the coupon first rather than after the booleans.
                    return ReferralCouponRowKt.restartReferralCouponRow(coupon, enabled, selected, content, flags, app.runtime.internal.ComposeBridge.wrap(composer), intValue);
                }
        }
    }

    /**
     * Takes kind explicitly for the a_2 rows; kind must be 0 or 1 here, because the default branch
     * casts target to CouponRow.
     */
    public ScreenLambda2Flags(boolean enabled, boolean selected, a_2 target, c_2 content, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }
}
