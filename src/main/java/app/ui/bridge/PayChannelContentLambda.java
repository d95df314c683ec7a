/*
 * Binds the arguments of one of two composable calls at construction and forwards them when
 * invoked with the two runtime arguments. Kind 0 forwards to a PayChannelSheetKt row function and
 * kind 1 to TuLoginWallSheetKt.TuLoginWallHost. The Object fields state and callback are shared
 * slots whose type depends on kind.
 */
package app.ui.bridge;

import app.runtime.internal.o_2;

import ba.a_2;
import ba.e_2;
import ba.f_2;

import com.dorrevo.app.feature.entitlement.PayChannelSheetKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.guest.TuLoginWallState;

/**
 * Shared composable lambda; {@code kind} selects the content function that is called.
 */
public final class PayChannelContentLambda implements e_2 {
    public final long amount;
    public final int changedBits;
    public final int kind;
    public final boolean visible;
    public final Object state;
    public final Object callback;
    public final a_2 content;

    /**
     * Sets kind 0. The label goes into state and the hint into callback, and invoke() casts both
     * back to String.
     */
    public PayChannelContentLambda(long amount, String accountLabel, boolean visible, String accountHint, a_2 content, int changedBits) {
        this.kind = 0;
        this.amount = amount;
        this.state = accountLabel;
        this.visible = visible;
        this.callback = accountHint;
        this.content = content;
        this.changedBits = changedBits;
    }

    public PayChannelContentLambda(TuLoginWallState state, boolean visible, long amount, a_2 content, f_2 callback, int changedBits) {
        this.kind = 1;
        this.state = state;
        this.visible = visible;
        this.amount = amount;
        this.content = content;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int index = kind;
        switch (index) {
            case 0: {
                return PayChannelSheetKt.ChannelRow_euL9pac$lambda$1(amount, (String) state, visible, (String) callback, content, changedBits, (o_2) p0, (int) p1);
            }
            default: {
                // Unlike kind 0, this branch ignores p1: changedBits with its low bit set goes
                // through a1.b_2.C instead, and kotlin.Unit is returned.
                TuLoginWallSheetKt.TuLoginWallHost((TuLoginWallState) state, visible, amount, content, (f_2) callback, (o_2) p0, a1.b_2.C(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
