/*
 * Captures the bind form's state holders, scope, enabled flag, dependencies, a Context and an a_2
 * callback in one zero-argument callable. The chosen constructor sets mode 0 or 1, and both
 * constructors store the same twelve fields. invoke() passes the fields in one fixed order to
 * AccountBindScreenKt.y for mode 0 and to AccountBindScreenKt.J for any other mode, so both
 * targets share one parameter list.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.l1_2;

import android.content.Context;

import ba.a_2;

import na.c0_2;

public final class AccountBindSubmitAction implements a_2 {
    public final l1_2 nameState;
    public final c0_2 scope;
    public final l1_2 phoneState;
    public final l1_2 codeState;
    public final l1_2 sendState;
    public final l1_2 verifyState;
    public final l1_2 resultState;
    public final boolean enabled;
    public final BindDeps bindDeps;
    public final l1_2 onDone;
    public final Context context;
    public final a_2 callback;
    /**
     * Set only by the constructors, to 0 or 1, and read once per invoke() to pick the target
     * method.
     */
    public final int mode;

    public AccountBindSubmitAction(l1_2 nameState, c0_2 coroutineScope, l1_2 phoneState, l1_2 codeState, l1_2 sendState, l1_2 verifyState, l1_2 resultState, boolean enabled, BindDeps bindDeps, l1_2 onDone, Context context, a_2 callback) {
        this.mode = 0;
        this.nameState = nameState;
        this.scope = coroutineScope;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.sendState = sendState;
        this.verifyState = verifyState;
        this.resultState = resultState;
        this.enabled = enabled;
        this.bindDeps = bindDeps;
        this.onDone = onDone;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Differs from the first constructor in parameter order, with the scope first and onDone last.
     * The types at each position decide which overload a call reaches, and so which mode it gets.
     */
    public AccountBindSubmitAction(c0_2 coroutineScope, l1_2 nameState, l1_2 phoneState, l1_2 codeState, l1_2 sendState, l1_2 verifyState, boolean enabled, BindDeps bindDeps, l1_2 resultState, Context context, a_2 callback, l1_2 onDone) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.sendState = sendState;
        this.verifyState = verifyState;
        this.enabled = enabled;
        this.bindDeps = bindDeps;
        this.resultState = resultState;
        this.context = context;
        this.callback = callback;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                a_2 callback = this.callback;
                return AccountBindScreenKt.y(this.nameState, this.scope, this.phoneState, this.codeState, this.sendState, this.verifyState, this.resultState, this.enabled, this.bindDeps, this.onDone, context, callback);
            }
            // The arguments match the mode 0 branch one for one; only the target method differs.
            default: {
                a_2 callback = this.callback;
                l1_2 onDone = this.onDone;
                return AccountBindScreenKt.J(this.nameState, this.scope, this.phoneState, this.codeState, this.sendState, this.verifyState, this.resultState, this.enabled, this.bindDeps, onDone, this.context, callback);
            }
        }
    }
}
