/*
 * Supplies three fixed composable pieces for the profile hero area: a 30-high spacer for a lazy
 * list item, a surface, and a window wrapper that hosts that surface. The surface lambda has no
 * getter; callers reach it only through the window lambda, whose body passes the static field into
 * PadScaledWindow. Each body tests $changed, asks the composer whether to run, and otherwise skips
 * its group.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import app.functions.Function2;
import app.functions.Function3;

import app.intrinsics.Intrinsics;

import app.callbacks.Lambda;
import app.lambdas.IndexedLambda;

import app.composable.ComposableLambdaImpl;

import com.dorrevo.app.ui.PadScaleKt;

import androidx.compose.foundation.layout.SizeKt;

import app.ui.Modifier;

import app.core.Unit;

import app.foundation.SpacerKt;

import app.material.SurfaceDefaults;

import app.lazy.LazyItemScope;

public final class ComposableSingletons$ProfileHeroKt {
    public static final ComposableSingletons$ProfileHeroKt INSTANCE = new ComposableSingletons$ProfileHeroKt();

    /**
     * Read by the body of lambda$1232815266 only when that body runs, not while the class is being
     * set up, so the declaration order of these fields does not matter.
     */
    private static Function2 lambda$982143984 = new ComposableLambdaImpl(new IndexedLambda(14), false, 982143984);

    private static Function2 lambda$1232815266 = new ComposableLambdaImpl(new IndexedLambda(15), false, 1232815266);

    private static Function3 _lambda$_1191855465 = new ComposableLambdaImpl(new Lambda(4), false, -1191855465);

    // Static entry points used by the indexed lambda dispatchers.
    public static Unit invokeLambda__1191855465(LazyItemScope itemScope, Composer $composer, int $changed) {
        return lambda__1191855465$lambda$0(itemScope, $composer, $changed);
    }

    public static Unit invokeLambda_1232815266(Composer $composer, int $changed) {
        return lambda_1232815266$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_982143984(Composer $composer, int $changed) {
        return lambda_982143984$lambda$0($composer, $changed);
    }

    private static final Unit lambda_1232815266$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // Passes the shared surface lambda as content. The changed value 6 marks that argument
            // static, which holds because it is the same static object on every call.
            PadScaleKt.PadScaledWindow(lambda$982143984, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_982143984$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // 196608 is 3 shifted left by 16, the static value in the sixth parameter's slot. The
            // five explicit arguments are all null or zero.
            SurfaceDefaults.INSTANCE.Surface(null, 0.0f, 0.0f, null, 0L, composerImpl, 196608);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Item content with a LazyItemScope receiver, so the mask-17 check applies: $changed = 16
     * skips unless forced, and 17 runs.
     */
    private static final Unit lambda__1191855465$lambda$0(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // This Spacer takes the composer first and the height modifier second.
            SpacerKt.Spacer(composerImpl, SizeKt.height(Modifier.Companion, 30));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1191855465$app_storeRelease() {
        return _lambda$_1191855465;
    }

    public final Function2 getLambda$1232815266$app_storeRelease() {
        return lambda$1232815266;
    }
}
