/*
 * A one-argument callable over a stored view model. Kind 0 pays with the argument as a string; any
 * other kind runs onDisposeEffect and returns its result.
 */
package app.ui.bridge;

import app.runtime.internal.p0_2;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;

import kotlin.jvm.functions.Function1;

public final class MembershipValueFunction implements ba.c_2 {
    public final MembershipViewModel viewModel;
    public final int kind;

    public MembershipValueFunction(MembershipViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // The argument must be a String or null; anything else throws ClassCastException.
                MembershipScreenKt.payWith(viewModel, (String) arg);
                return kotlin.Unit.INSTANCE;
            // The argument is ignored on this path, which every kind other than 0 takes.
            default:
                // The stand-in scope carries no state; the real scope is made here for the named body.
                return MembershipScreenKt.onDisposeEffect(viewModel, new androidx.compose.runtime.DisposableEffectScope());
        }
    }
}
