/*
 * Holds two fixed composable pieces for the set-password screen: a verification-code field title,
 * and a bold 13 sp button text offering code verification for a forgotten current password. Both
 * are static fields created once and shared through the getters on INSTANCE. The forwarders call
 * the private bodies, which skip their group when $changed and the composer report nothing to
 * compose.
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

import app.text.FontWeight;

import app.units.TextUnitKt;

import app.core.Unit;

import app.foundation.RowScope;

import app.material.TextKt;

public final class ComposableSingletons$SetPasswordScreenKt {
    public static final ComposableSingletons$SetPasswordScreenKt INSTANCE = new ComposableSingletons$SetPasswordScreenKt();

    private static Function2 lambda$1017947954 = new ComposableLambdaImpl(new IndexedLambda(19), false, 1017947954);

    private static Function3 _lambda$_653555927 = new ComposableLambdaImpl(new Lambda(7), false, -653555927);

    // Static entry points used by the indexed lambda dispatchers.
    public static Unit invokeLambda_1017947954(Composer $composer, int $changed) {
        return lambda_1017947954$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__653555927(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__653555927$lambda$0(rowScope, $composer, $changed);
    }

    private static final Unit lambda_1017947954$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("验证码", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row-receiver content, so the mask-17 rule applies: $changed = 16 gives needsCompose false,
     * and 17 gives true.
     */
    private static final Unit lambda__653555927$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // Sets size and weight but leaves the color at its default. The default mask 131030 is
            // 131070 minus 40, clearing bits 3 and 5. The changed mask 199686 is 6 plus 3072 plus
            // 196608, which adds static flags for the two styling arguments.
            TextKt.Text("忘记当前密码？用验证码验证 ›", null, 0L, TextUnitKt.getSp(13), FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_653555927$app_storeRelease() {
        return _lambda$_653555927;
    }

    public final Function2 getLambda$1017947954$app_storeRelease() {
        return lambda$1017947954;
    }
}
