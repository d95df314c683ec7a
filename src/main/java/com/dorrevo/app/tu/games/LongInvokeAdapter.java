/*
 * Turns a one-argument Long callback into a frame handler. Kind 0 forwards to GameUiKt.onFrameTick
 * and any other kind to PopScreenKt.onFrameTime, each given state cast to MutableLongState and the
 * value, then returns Unit.
 */
package com.dorrevo.app.tu.games;

import app.runtime.internal.k1_2;

import kotlin.jvm.functions.Function1;

/** Long callback forwarding to one of two frame handlers, chosen by [kind]. */
public final class LongInvokeAdapter implements ba.c_2 {

    public final int kind;
    public final k1_2 state;

    public LongInvokeAdapter(k1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes through this cast as null, while a non-Long argument throws
        // ClassCastException.
        Long value = (Long) obj;
        switch (kind) {
            case 0: {
                GameUiKt.onFrameTick((androidx.compose.runtime.MutableLongState) state, value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PopScreenKt.onFrameTime((androidx.compose.runtime.MutableLongState) state, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
