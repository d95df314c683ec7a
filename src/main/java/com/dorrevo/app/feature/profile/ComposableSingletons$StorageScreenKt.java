/*
 * Provides one fixed cancel label for a button on the storage screen. It is kept once in a static
 * field and returned by the getter on INSTANCE. The forwarder calls the private body, which checks
 * its RowScope receiver, then emits the label or skips its group.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import app.functions.Function3;

import app.intrinsics.Intrinsics;

import app.callbacks.Lambda;

import app.composable.ComposableLambdaImpl;

import app.core.Unit;

import app.foundation.RowScope;

import app.material.TextKt;

public final class ComposableSingletons$StorageScreenKt {
    public static final ComposableSingletons$StorageScreenKt INSTANCE = new ComposableSingletons$StorageScreenKt();

    private static Function3 _lambda$_1243047172 = new ComposableLambdaImpl(new Lambda(8), false, -1243047172);

    // Static entry point used by the indexed lambda dispatcher.
    public static Unit invokeLambda__1243047172(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__1243047172$lambda$0(rowScope, $composer, $changed);
    }

    /**
     * Mask 17 keeps bit 0 as the force flag and bit 4 as the composer's marker: $changed = 16
     * gives needsCompose false, and 17 gives true.
     */
    private static final Unit lambda__1243047172$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1243047172$app_storeRelease() {
        return _lambda$_1243047172;
    }
}
