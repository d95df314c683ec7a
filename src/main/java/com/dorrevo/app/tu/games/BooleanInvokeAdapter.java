package com.dorrevo.app.tu.games;

import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function1;

/** Boolean callback forwarding to one of two HUD handlers, chosen by [kind]. */
public final class BooleanInvokeAdapter implements ba.c_2 {

    public final int kind;
    public final l1_2 state;

    public BooleanInvokeAdapter(l1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on null or on an argument that is not a Boolean.
        boolean value = (Boolean) obj;
        // Kind 0 is the hit effect's handler and every other kind the wrong effect's. Both set the
        // score's red flag, so both call setScoreBad.
        switch (kind) {
            case 0: {
                PopScreenKt.setScoreBad(state, value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PopScreenKt.setScoreBad(state, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
