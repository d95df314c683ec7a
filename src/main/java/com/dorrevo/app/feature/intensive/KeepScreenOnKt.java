/*
 * A composable that sets FLAG_KEEP_SCREEN_ON on the hosting activity's window while active is
 * true. KeepScreenOnWhile finds the activity by unwrapping the local view's context. It then
 * passes the window and an effect function to a1.b_2.c; that function adds the flag and returns an
 * object that clears it. Each exit, when impl.r() yields a scope, stores a ComposeLambdaInt in
 * that scope's d field. The restart helpers call KeepScreenOnWhile again with the same active
 * value.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;
import app.runtime.internal.DisposableEffectResult;
import app.runtime.internal.DisposableEffectScope;
import app.runtime.internal.RecomposeScopeImpl;
import app.runtime.internal.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import ca.Intrinsics;

import app.ui.bridge.ComposeLambdaInt;

import kotlin.Unit;

public abstract class KeepScreenOnKt {
    // Keeps the screen on while active and an activity window is reachable;
    // the flag is cleared when the effect is disposed.
    public static final void KeepScreenOnWhile(boolean active, Composer composer, int $changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.X(-1061681147);
        int dirty;
        // When bits 1 and 2 of $changed are clear, g(active) picks the bit. For example, $changed
        // 0 gives dirty 4 when g is true and 2 otherwise. Dirty 2 makes (dirty & 3) != 2 false in
        // the N call below, so Q runs instead of the body.
        if (($changed & 6) == 0) {
            dirty = (impl.g(active) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        RecomposeScopeImpl scope;
        ComposeLambdaInt restart;
        if (impl.N(dirty & 1, (dirty & 3) != 2)) {
            // An inactive call exits early without adding the flag; the scope still receives a
            // ComposeLambdaInt tagged 1.
            if (!active) {
                scope = impl.r();
                if (scope != null) {
                    restart = new ComposeLambdaInt($changed, active, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            Context context = ((View) impl.j(AndroidCompositionLocals_androidKt.getLocalView())).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Activity activity = findActivity(context);
            Window window;
            // If the context chain has no activity, or the activity has no window, the call exits
            // the same way, with tag 2 and no flag set.
            if (activity == null || (window = activity.getWindow()) == null) {
                scope = impl.r();
                if (scope != null) {
                    restart = new ComposeLambdaInt($changed, active, 2);
                    scope.d = restart;
                    return;
                }
                return;
            }
            boolean windowChanged = impl.h(window);
            Object effect = impl.K();
            // A new effect function is built and passed to g0 only when h reports true for window
            // or K returned the n_2.a marker; otherwise the object returned by K is reused.
            if (windowChanged || effect == n_2.a) {
                effect = screenOnEffect(window);
                impl.g0(effect);
            }
            a1.b_2.c(window, (Function1) effect, impl);
        } else {
            impl.Q();
        }
        scope = impl.r();
        if (scope == null) {
            return;
        }
        restart = new ComposeLambdaInt($changed, active, 3);
        scope.d = restart;
    }

    /**
     * The three lambda helpers are identical: each ignores its changed argument and passes
     * $changed with the low bit set through a1.b_2.C.
     */
    public static final Unit KeepScreenOnWhile$lambda$0(boolean active, int $changed, Composer composer, int changed) {
        KeepScreenOnWhile(active, composer, a1.b_2.C($changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit KeepScreenOnWhile$lambda$1(boolean active, int $changed, Composer composer, int changed) {
        KeepScreenOnWhile(active, composer, a1.b_2.C($changed | 1));
        return Unit.INSTANCE;
    }

    private static final DisposableEffectResult KeepScreenOnWhile$lambda$2$0(Window window, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // The flag is added when the effect body runs, and the returned object later removes that
        // same flag from that same window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return new KeepScreenOnKt$KeepScreenOnWhile$lambda$2$0$$inlined$onDispose$1(window);
    }

    public static final Unit KeepScreenOnWhile$lambda$3(boolean active, int $changed, Composer composer, int changed) {
        KeepScreenOnWhile(active, composer, a1.b_2.C($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartInactive(boolean active, int $changed, Composer composer, int changed) {
        return KeepScreenOnWhile$lambda$0(active, $changed, composer, changed);
    }

    public static Unit restartWithoutWindow(boolean active, int $changed, Composer composer, int changed) {
        return KeepScreenOnWhile$lambda$1(active, $changed, composer, changed);
    }

    public static Unit restartActive(boolean active, int $changed, Composer composer, int changed) {
        return KeepScreenOnWhile$lambda$3(active, $changed, composer, changed);
    }

    public static DisposableEffectResult keepScreenOnEffect(Window window, DisposableEffectScope scope) {
        return KeepScreenOnWhile$lambda$2$0(window, scope);
    }

    // The DisposableEffect body for one window.
    private static Function1 screenOnEffect(Window window) {
        // The lambda captures window, so each function built here is bound to the window passed
        // in.
        return scope -> KeepScreenOnWhile$lambda$2$0(window, (DisposableEffectScope) scope);
    }

    // Walks the ContextWrapper chain up to the hosting Activity, if any.
    private static final Activity findActivity(Context context) {
        // Returns null once the chain reaches a context that is neither an Activity nor a
        // ContextWrapper, so a view hosted outside any activity leaves the screen flag untouched.
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
        }
        return (Activity) context;
    }
}
