/*
 * A no-argument callable pairing a view model with a tier; each call either picks or buys that
 * tier and always returns Unit.
 */
package app.ui.bridge;

import com.dorrevo.app.feature.entitlement.MemberTier;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;

import kotlin.jvm.functions.Function0;

public final class MembershipTierThunk implements ba.a_2 {
    public final MembershipViewModel viewModel;
    public final MemberTier tier;
    public final int kind;

    public MembershipTierThunk(MembershipViewModel viewModel, MemberTier tier, int kind) {
        this.viewModel = viewModel;
        this.tier = tier;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MembershipScreenKt.pickTier(viewModel, tier);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0, not just 1, triggers buyTier, so a wrong kind value starts a
            // purchase rather than a selection.
            default:
                MembershipScreenKt.buyTier(viewModel, tier);
                return kotlin.Unit.INSTANCE;
        }
    }
}
