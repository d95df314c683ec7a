/*
 * Holds four fixed button contents for the service-account screen: two outlined-button labels for
 * saving to the photo album and two filled-button labels for opening the app, all bold at 13 sp.
 * Each pair has identical content but lives in separate fields with separate keys, so editing one
 * leaves its twin unchanged. The fields are built once at class load and returned by the getters
 * on INSTANCE. The forwarders call the private bodies, which check the receiver, test $changed,
 * then emit or skip.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.Lambda;

import app.composable.ComposableLambdaImpl;

import font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import graphics.Colors;

import androidx.compose.foundation.layout.RowScope;

import app.material.TextKt;

public final class ComposableSingletons$WechatServiceScreenKt {
    public static final ComposableSingletons$WechatServiceScreenKt INSTANCE = new ComposableSingletons$WechatServiceScreenKt();

    private static Function3 lambda$884642036 = new ComposableLambdaImpl(new Lambda(9), false, 884642036);

    private static Function3 _lambda$_1719044531 = new ComposableLambdaImpl(new Lambda(10), false, -1719044531);

    private static Function3 lambda$735180871 = new ComposableLambdaImpl(new Lambda(11), false, 735180871);

    private static Function3 _lambda$_1736643744 = new ComposableLambdaImpl(new Lambda(12), false, -1736643744);

    // Static entry points used by the indexed lambda dispatchers.
    public static Unit invokeLambda_884642036(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_884642036$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda__1736643744(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__1736643744$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda__1719044531(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__1719044531$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_735180871(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_735180871$lambda$0(rowScope, $composer, $changed);
    }

    /**
     * Outlined-button content with the color left to default. The default mask 131030 is 131070
     * minus 40, so bits 3 and 5 are cleared alongside bit 0 for the supplied size and weight.
     */
    private static final Unit lambda_735180871$lambda$0(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("保存到相册", null, 0L, TextUnitKt.getSp(13), FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Twin of the body above with the same text and masks. Both must be edited together if the
     * label is to read the same everywhere.
     */
    private static final Unit lambda_884642036$lambda$0(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("保存到相册", null, 0L, TextUnitKt.getSp(13), FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Filled-button content. A null receiver throws at the check before any composing happens.
     */
    private static final Unit lambda__1719044531$lambda$0(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            long fontSize = TextUnitKt.getSp(13);
            FontWeight fontWeight = FontWeight.Bold;
            // White is fixed rather than read from the theme, so this label keeps its color under
            // any scheme. The changed mask 200070 is 199686 plus 384 (3 shifted left by 7, the
            // third argument's slot), which marks the constant color static. The default mask
            // 131026 also clears bit 2 for that color.
            TextKt.Text("打开微信", null, Colors.White, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Twin of the filled-button body above, with the same label, color and masks.
     */
    private static final Unit lambda__1736643744$lambda$0(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            long fontSize = TextUnitKt.getSp(13);
            FontWeight fontWeight = FontWeight.Bold;
            TextKt.Text("打开微信", null, Colors.White, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged. These values reach the screen as Function3
     * contents that expect a RowScope receiver.
     */
    public final Function3 getLambda$_1719044531$app_storeRelease() {
        return _lambda$_1719044531;
    }

    public final Function3 getLambda$_1736643744$app_storeRelease() {
        return _lambda$_1736643744;
    }

    public final Function3 getLambda$735180871$app_storeRelease() {
        return lambda$735180871;
    }

    public final Function3 getLambda$884642036$app_storeRelease() {
        return lambda$884642036;
    }
}
