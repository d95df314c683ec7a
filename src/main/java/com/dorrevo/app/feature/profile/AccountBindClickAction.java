/*
 * Packs ten captured values and a mode tag into one zero-argument callable, so one class serves
 * two different callbacks of the bind screen. Each constructor fixes the mode, 0 for the first and
 * 1 for the second, and both store the same ten fields. invoke() forwards those fields in one
 * fixed order to AccountBindScreenKt.j for mode 0 and to AccountBindScreenKt.s otherwise.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.l1_2;

import ba.a_2;

import na.c0_2;

public final class AccountBindClickAction implements a_2 {
    public final l1_2 accountState;
    public final l1_2 phoneState;
    public final c0_2 scope;
    public final l1_2 codeState;
    public final l1_2 resendState;
    public final boolean loading;
    public final BindDeps bindDeps;
    public final l1_2 onSuccess;
    public final l1_2 onError;
    public final l1_2 onDismiss;
    /**
     * Only the constructors set this, to 0 or 1, and invoke() treats any value other than 0 like
     * 1.
     */
    public final int mode;

    public AccountBindClickAction(l1_2 accountState, l1_2 phoneState, c0_2 coroutineScope, l1_2 codeState, l1_2 resendState, boolean loading, BindDeps deps, l1_2 onSuccess, l1_2 onError, l1_2 onDismiss) {
        this.mode = 0;
        this.accountState = accountState;
        this.phoneState = phoneState;
        this.scope = coroutineScope;
        this.codeState = codeState;
        this.resendState = resendState;
        this.loading = loading;
        this.bindDeps = deps;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onDismiss = onDismiss;
    }

    /**
     * Takes the same fields as the first constructor in a different parameter order. The types at
     * each position decide which overload a call reaches, and so which mode the action gets.
     */
    public AccountBindClickAction(c0_2 coroutineScope, l1_2 accountState, l1_2 phoneState, l1_2 codeState, boolean loading, BindDeps deps, l1_2 resendState, l1_2 onSuccess, l1_2 onError, l1_2 onDismiss) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.accountState = accountState;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.loading = loading;
        this.bindDeps = deps;
        this.resendState = resendState;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AccountBindScreenKt.j(this.accountState, this.phoneState, this.scope, this.codeState, this.resendState, this.loading, this.bindDeps, this.onSuccess, this.onError, this.onDismiss);
            default:
                return AccountBindScreenKt.s(this.accountState, this.phoneState, this.scope, this.codeState, this.resendState, this.loading, this.bindDeps, this.onSuccess, this.onError, this.onDismiss);
        }
    }
}
