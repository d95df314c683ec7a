/*
 * Bundles an AgreeGate, a ReferralGateState, an AuthViewModel and five l1_2 states, and on a
 * no-argument invoke passes all eight to one of three login-gate handlers chosen by kind. Every
 * branch receives the same eight values in the same order (state1 to state5, then gate, viewModel,
 * referral), so kind alone selects the handler.
 */
package app.compose.thunks;

import app.runtime.internal.l1_2;

import ba.a_2;

import com.dorrevo.app.feature.auth.AgreeGate;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.auth.ReferralGateState;

public final class GateThunk implements a_2 {
    public final int kind;
    public final AgreeGate gate;
    public final l1_2 state1;
    public final l1_2 state2;
    public final ReferralGateState referral;
    public final AuthViewModel viewModel;
    public final l1_2 state3;
    public final l1_2 state4;
    public final l1_2 state5;

    /**
     * Always builds kind 0, the onGateConfirm branch; unlike the other constructor it takes the
     * five states first.
     */
    public GateThunk(l1_2 state1, l1_2 state2, l1_2 state3, l1_2 state4, l1_2 state5,
            AgreeGate gate, AuthViewModel viewModel, ReferralGateState referral) {
        this.kind = 0;
        this.gate = gate;
        this.state1 = state1;
        this.state2 = state2;
        this.referral = referral;
        this.viewModel = viewModel;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals before the switch, and every branch then uses the same
        // locals.
        int kind = this.kind;
        l1_2 state4 = this.state4;
        l1_2 state5 = this.state5;
        l1_2 state1 = this.state1;
        l1_2 state2 = this.state2;
        l1_2 state3 = this.state3;
        AgreeGate gate = this.gate;
        AuthViewModel viewModel = this.viewModel;
        ReferralGateState referral = this.referral;
        switch (kind) {
            case 0:
                return PhoneEmailLoginPageKt.onGateConfirm(state1, state2, state3, state4, state5, gate, viewModel, referral);
            case 1:
                return PhoneEmailLoginPageKt.onGateSkip(state1, state2, state3, state4, state5, gate, viewModel, referral);
            // Reached for kind 2 and for any kind other than 0 and 1.
            default:
                return PhoneEmailLoginPageKt.onGateCancel(state1, state2, state3, state4, state5, gate, viewModel, referral);
        }
    }

    /**
     * Takes kind explicitly, with gate, referral and viewModel ahead of the states; this is the
     * only constructor that can produce kinds 1 and 2.
     */
    public GateThunk(AgreeGate gate, ReferralGateState referral, AuthViewModel viewModel, l1_2 state1,
            l1_2 state2, l1_2 state3, l1_2 state4, l1_2 state5, int kind) {
        this.kind = kind;
        this.gate = gate;
        this.referral = referral;
        this.viewModel = viewModel;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }
}
