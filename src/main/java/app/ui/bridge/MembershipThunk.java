/*
 * A no-argument callable that runs one of four MembershipScreenKt actions on a stored view model,
 * chosen by kind, and always returns Unit.
 */
package app.ui.bridge;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;

import kotlin.jvm.functions.Function0;

public final class MembershipThunk implements ba.a_2 {
    public final MembershipViewModel viewModel;
    /**
     * Set once, so each invoke repeats the same action.
     */
    public final int kind;

    public MembershipThunk(MembershipViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MembershipScreenKt.dismissChannelChoice(viewModel);
                return kotlin.Unit.INSTANCE;
            case 1:
                MembershipScreenKt.loadState(viewModel);
                return kotlin.Unit.INSTANCE;
            case 2:
                MembershipScreenKt.retryLoad(viewModel);
                return kotlin.Unit.INSTANCE;
            // Kind 3 and every other value outside 0 to 2 reload the state here.
            default:
                MembershipScreenKt.reloadState(viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
