/*
 * Gives Compose code a value read from the app config. appConfigOrNull looks the repository up
 * through AppConfigEntryPoint on the application context. rememberAppConfigValue keeps that lookup
 * in the composition. It then applies the caller's read function either to the live config state
 * or, when there is no repository, to TuAppConfig's built-in config.
 */
package com.dorrevo.app.core.config;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;
import app.runtime.internal.b_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.n_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import ca.Intrinsics;


public abstract class AppConfigComposeKt {

    /** Null when the entry point can't be resolved. */
    public static final AppConfigRepository appConfigOrNull(Context context) {
        Object result$iv;
        Intrinsics.e(context, "context");
        try {
            Object appConfig = ((AppConfigEntryPoint) ka.a_2.n(context.getApplicationContext(), AppConfigEntryPoint.class)).appConfig();
            result$iv = appConfig;
        } catch (Throwable e1) {
            result$iv = ea.a_2.s(e1);
        }
        // Any throwable from the lookup is caught here, and a Result.Failure in result$iv becomes
        // null instead of being thrown.
        return result$iv instanceof kotlin.Result.Failure ? null : (AppConfigRepository) result$iv;
    }

    public static final <T> T rememberAppConfigValue(Function1 read, Composer composer, int i) {
        Intrinsics.e(read, "read");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1518315173);
        Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composerImpl.f(context);
        Object rememberedValue = composerImpl.K();
        d1_2 compositionNull = n_2.a;
        // The repository lookup is redone only when the context check reports a change or the slot
        // still holds compositionNull, so recompositions with the same context reuse the earlier
        // lookup.
        if (changed || rememberedValue == compositionNull) {
            rememberedValue = appConfigOrNull(context);
            composerImpl.g0(rememberedValue);
        }
        AppConfigRepository repo = (AppConfigRepository) rememberedValue;
        // Without a repository the built-in config is read directly. This result is not
        // remembered, so read runs again on every recomposition that takes this path.
        if (repo == null) {
            T t = (T) read.invoke(TuAppConfig.Companion.getBUILTIN());
            composerImpl.p(false);
            return t;
        }
        l3_2 config$delegate = b_2.m(repo.getConfig(), composerImpl);
        boolean changed2 = composerImpl.f(rememberAppConfigValue$lambda$1(config$delegate));
        Object rememberedValue2 = composerImpl.K();
        // read is run again only when the config value taken from the state changes, so an
        // unchanged config returns the remembered result.
        if (changed2 || rememberedValue2 == compositionNull) {
            rememberedValue2 = read.invoke(rememberAppConfigValue$lambda$1(config$delegate));
            composerImpl.g0(rememberedValue2);
        }
        composerImpl.p(false);
        return (T) rememberedValue2;
    }

    private static final TuAppConfig rememberAppConfigValue$lambda$1(l3_2 state) {
        Object value$delegate = state.getValue();
        return (TuAppConfig) value$delegate;
    }
}
