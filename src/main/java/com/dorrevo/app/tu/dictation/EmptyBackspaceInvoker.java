/*
 * Acts as either of two no-argument callbacks over one shared state, picked by lambdaId. Id 0
 * returns the result of readIsEmpty, and every other id runs backspaceOnEmpty and returns Unit.
 */
package com.dorrevo.app.tu.dictation;

import app.runtime.internal.l3_2;

import kotlin.jvm.functions.Function0;

public final class EmptyBackspaceInvoker implements ba.a_2 {
    public final int lambdaId;
    public final l3_2 state;

    public EmptyBackspaceInvoker(l3_2 state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return EmptyBackspaceInterceptorKt.readIsEmpty(this.state);
            default:
                EmptyBackspaceInterceptorKt.backspaceOnEmpty(this.state);
                return kotlin.Unit.INSTANCE;
        }
    }
}
