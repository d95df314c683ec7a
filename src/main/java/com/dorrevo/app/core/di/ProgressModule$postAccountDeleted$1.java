/*
 * Stateless singleton PostAccountDeleted whose invoke returns Unit at once without suspending, so
 * this binding adds no step after an account is deleted. ProgressModule.postAccountDeleted hands
 * out INSTANCE.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.auth.PostAccountDeleted;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

final class ProgressModule$postAccountDeleted$1 implements PostAccountDeleted {
    public static final ProgressModule$postAccountDeleted$1 INSTANCE = new ProgressModule$postAccountDeleted$1();

    public ProgressModule$postAccountDeleted$1() {
    }

    @Override // com.dorrevo.app.feature.auth.PostAccountDeleted
    public final Object invoke(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
