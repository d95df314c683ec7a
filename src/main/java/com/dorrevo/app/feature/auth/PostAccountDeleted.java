package com.dorrevo.app.feature.auth;

import kotlincore.Unit;

import coroutines.Continuation;

public interface PostAccountDeleted {
    /**
     * Suspending hook: it takes a Continuation and may return before its work completes.
     */
    Object invoke(Continuation<? super Unit> continuation);
}
