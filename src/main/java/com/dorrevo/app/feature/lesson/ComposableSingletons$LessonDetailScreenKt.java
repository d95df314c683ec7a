/*
 * Holds the composable bodies behind two button labels on the lesson detail screen. Each label
 * comes from a private body that either emits one Text or skips its group. That body is wrapped
 * once in a ComposableLambdaImpl held in a static field, so every caller of the getters shares
 * that instance. The public static helpers call the bodies directly, without the wrapper.
 */
package com.dorrevo.app.feature.lesson;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.compose.adapters.SingletonsLambda;

import androidx.compose.foundation.layout.RowScope;

import material.TextKt;

/**
 * LessonDetailScreen 里 TextButton（返回）和 OutlinedButton（精听）的按钮内容。
 */
public final class ComposableSingletons$LessonDetailScreenKt {
    public static final ComposableSingletons$LessonDetailScreenKt INSTANCE = new ComposableSingletons$LessonDetailScreenKt();

    private static Function3 lambda$433442729 = new ComposableLambdaImpl(new SingletonsLambda(23), false, 433442729);

    private static Function3 lambda$1573449438 = new ComposableLambdaImpl(new SingletonsLambda(24), false, 1573449438);

    public static Unit outlinedButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda_1573449438$lambda$0(scope, composer, changed);
    }

    public static Unit textButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda_433442729$lambda$0(scope, composer, changed);
    }

    private static final Unit lambda_1573449438$lambda$0(RowScope $this$OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        boolean changedAny = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute uses the changed flags to decide whether the label must be emitted again;
        // when it says no, skipToGroupEnd keeps what was composed before.
        if (composerImpl.shouldExecute(forceFlag, changedAny)) {
            // Only the label text is supplied here, and the remaining Text arguments follow the
            // same pattern as the back-button body below.
            TextKt.Text("精听（逐句 · 跟读）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_433442729$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean changedAny = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, changedAny)) {
            TextKt.Text("‹ 返回", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters return the ComposableLambdaImpl wrappers built in the static initializers, not
     * the private bodies.
     */
    public final Function3 getLambda$1573449438$app_storeRelease() {
        return lambda$1573449438;
    }

    public final Function3 getLambda$433442729$app_storeRelease() {
        return lambda$433442729;
    }
}
