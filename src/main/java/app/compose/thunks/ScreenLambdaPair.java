/*
 * Pairs an l1_2 state with an f0_2 owner and renders one of two password-field pieces, passing the
 * state, owner.real and the call's composer and Integer. The constructor used decides the piece:
 * (state, owner) gives kind 1, passwordToggleContent, and (owner, state) gives kind 0,
 * passwordVisibilityIcon.
 */
package app.compose.thunks;

import app.runtime.internal.l1_2;
import app.runtime.internal.o_2;

import ba.e_2;

import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;

import w0.f0_2;

public final class ScreenLambdaPair implements e_2 {
    public final int kind;
    public final l1_2 state;
    public final f0_2 owner;

    public ScreenLambdaPair(l1_2 state, f0_2 owner) {
        this.kind = 1;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        o_2 composer = (o_2) o;
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                // owner.real is read at each invocation, not at construction, so it reflects the
                // owner's field value at call time.
                return PhoneEmailLoginPageKt.passwordVisibilityIcon(state, owner.real, composer, intValue);
            default:
                return PhoneEmailLoginPageKt.passwordToggleContent(state, owner.real, composer, intValue);
        }
    }

    public ScreenLambdaPair(f0_2 owner, l1_2 state) {
        this.kind = 0;
        this.owner = owner;
        this.state = state;
    }
}
