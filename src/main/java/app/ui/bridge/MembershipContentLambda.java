/*
 * Bundles twelve captured membership-screen values into a three-argument callable that, on each
 * invoke, hands them all to contentColumn along with the incoming scope and o_2 value. Nothing is
 * computed here: the fields are passed in declaration order, and the call's two trailing ints are
 * always 0, whatever the third argument holds.
 */
package app.ui.bridge;

import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.o_2;

import android.content.Context;

import com.dorrevo.app.feature.entitlement.BillingPlan;
import com.dorrevo.app.feature.entitlement.MemberTier;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;

import java.util.List;

import w.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MembershipContentLambda implements ba.f_2 {
    public final MembershipViewModel viewModel;
    public final Context context;
    public final Function0 onSelect;
    public final boolean showPremium;
    public final boolean showBadge;
    public final List items;
    public final MemberTier tier;
    public final boolean isActive;
    public final BillingPlan plan;
    public final boolean isTrial;
    /**
     * Typed l3_2 while the constructor takes an l1_2, so an l1_2 value must be assignable to l3_2.
     */
    public final l3_2 stateA;
    public final l1_2 stateB;

    public MembershipContentLambda(
            MembershipViewModel viewModel, Context context, Function0 onSelect, boolean showPremium,
            boolean showBadge, List items, MemberTier tier, boolean isActive, BillingPlan plan,
            boolean isTrial, l1_2 stateA, l1_2 stateB) {
        this.viewModel = viewModel;
        this.context = context;
        this.onSelect = onSelect;
        this.showPremium = showPremium;
        this.showBadge = showBadge;
        this.items = items;
        this.tier = tier;
        this.isActive = isActive;
        this.plan = plan;
        this.isTrial = isTrial;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException unless the three arguments are a v_2, an o_2 and an
        // Integer; a null third argument fails on unboxing.
        v_2 columnScope = (v_2) o;
        o_2 composer = (o_2) o1;
        int changed = (Integer) o2;
        MembershipScreenKt.contentColumn(
                viewModel, context, onSelect, showPremium, showBadge, items,
                tier, isActive, plan, isTrial, stateA, stateB, columnScope, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
