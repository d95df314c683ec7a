/*
 * Captures two strings and an int, and when invoked calls one of three text-row renderers picked
 * by kind, after casting the first argument to a1.o_2 and the second to Integer.
 */
package app.ui.bridge;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaStrings implements ba.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    /**
     * Kinds 0 and 1 pass it with bit 0 set, so 2 becomes 3; the default forwards it and the second
     * argument unchanged.
     */
    public final int count;

    /**
     * Parameter order puts count between the two strings.
     */
    public ComposeLambdaStrings(String title, int count, String subtitle, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        a1.o_2 composer = (a1.o_2) o;
        int changed = (Integer) o1;
        switch (kind) {
            case 0:
                MembershipScreenKt.SectionHeader(title, subtitle, composer, a1.b_2.C(count | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MembershipScreenKt.BenefitRowPair(title, subtitle, composer, a1.b_2.C(count | 1));
                return kotlin.Unit.INSTANCE;
            default:
                return ReferralScreenKt.ruleLineEntry(title, subtitle, count, composer, changed);
        }
    }
}
