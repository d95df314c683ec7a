/*
 * Bundles the bind screen's state holders, scope, flag and dependencies into one two-argument
 * callable that takes a composer object and a changed-flags value. The first constructor sets mode
 * 0 and puts a Context and an a_2 callback in the two untyped payload fields. The second sets mode
 * 1 and puts a String label and an extra l1_2 there instead. invoke() casts the payload fields
 * back by mode. It then forwards everything, plus the composer and the unboxed flags, to
 * AccountBindScreenKt.o for mode 0 or to AccountBindScreenKt.u otherwise.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.l1_2;
import app.runtime.internal.o_2;

import android.content.Context;

import ba.a_2;
import ba.e_2;

import na.c0_2;

public final class AccountBindComposable implements e_2 {
    public final BindDeps bindDeps;
    public final c0_2 scope;
    public final boolean flag;
    /**
     * Typed as Object because its content depends on mode: a Context in mode 0 and a String in
     * mode 1.
     */
    public final Object payload;
    /**
     * Holds an a_2 in mode 0 and an l1_2 in mode 1. invoke() casts by mode, so the content must
     * match the constructor that set it.
     */
    public final Object payloadState;
    public final l1_2 labelState;
    public final l1_2 toggleState;
    public final l1_2 inputState;
    public final l1_2 errorState;
    public final l1_2 resultState;
    public final l1_2 sessionState;
    public final l1_2 callbackState;
    public final int mode;

    public AccountBindComposable(l1_2 labelState, c0_2 scope, l1_2 toggleState, l1_2 inputState, l1_2 errorState, l1_2 resultState, l1_2 sessionState, boolean flag, BindDeps bindDeps, l1_2 callbackState, Context context, a_2 callback) {
        this.mode = 0;
        this.bindDeps = bindDeps;
        this.scope = scope;
        this.flag = flag;
        this.payload = context;
        this.payloadState = callback;
        this.labelState = labelState;
        this.toggleState = toggleState;
        this.inputState = inputState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.sessionState = sessionState;
        this.callbackState = callbackState;
    }

    public AccountBindComposable(boolean flag, l1_2 labelState, l1_2 toggleState, l1_2 inputState, l1_2 errorState, String screenLabel, BindDeps bindDeps, c0_2 scope, l1_2 resultState, l1_2 sessionState, l1_2 callbackState, l1_2 extraState) {
        this.mode = 1;
        this.flag = flag;
        this.labelState = labelState;
        this.toggleState = toggleState;
        this.inputState = inputState;
        this.errorState = errorState;
        this.payload = screenLabel;
        this.bindDeps = bindDeps;
        this.scope = scope;
        this.resultState = resultState;
        this.sessionState = sessionState;
        this.callbackState = callbackState;
        this.payloadState = extraState;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.payload;
                a_2 callback = (a_2) this.payloadState;
                o_2 currentComposer = (o_2) composer;
                // Unboxing throws NullPointerException if $changed is null and ClassCastException
                // if it is not an Integer.
                int changedFlags = (Integer) $changed;
                return AccountBindScreenKt.o(
                        this.bindDeps, this.scope, this.flag,
                        context, callback,
                        this.labelState, this.toggleState, this.inputState, this.errorState,
                        this.resultState, this.sessionState, this.callbackState,
                        currentComposer, changedFlags
                );
            }
            // Reached for mode 1, the only other value a constructor sets.
            default: {
                String screenLabel = (String) this.payload;
                l1_2 extraState = (l1_2) this.payloadState;
                o_2 currentComposer = (o_2) composer;
                int changedFlags = (Integer) $changed;
                return AccountBindScreenKt.u(
                        this.flag, this.labelState, this.toggleState, this.inputState, this.errorState,
                        screenLabel, this.bindDeps, this.scope,
                        this.resultState, this.sessionState, this.callbackState,
                        extraState,
                        currentComposer, changedFlags
                );
            }
        }
    }
}
