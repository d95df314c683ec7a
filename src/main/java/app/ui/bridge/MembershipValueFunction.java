package app.ui.bridge;

import app.runtime.internal.p0_2;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;

import kotlin.jvm.functions.Function1;

public final class MembershipValueFunction implements Function1 {
    public final MembershipViewModel viewModel;
    public final int kind;

    public MembershipValueFunction(MembershipViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 casts the argument to String; every other kind, including negative ones, casts it
        // to p0_2.
        switch (kind) {
            case 0:
                return MembershipScreenKt.payWith(viewModel, (String) arg);
            default:
                return MembershipScreenKt.onDisposeEffect(viewModel, (p0_2) arg);
        }
    }
}
