/*
 * Keeps the fixed composable pieces of the profile screen: a messages badge, a bold centered
 * logout label inside a padded box, a reminder-time title, and save and cancel button labels. The
 * fields are created once at class load and handed out through the getters on INSTANCE, while the
 * invokeLambda forwarders call the private bodies. The logout body is the only one that builds its
 * own layout node on the composer. It opens a node, sets measure policy, composition locals, key
 * hash and modifier, emits the label as the child, then closes the node.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;
import app.runtime.internal.ComposerKt;
import app.runtime.internal.CompositionLocalMap;

import app.callbacks.Lambda;
import app.lambdas.IndexedLambda;

import app.dispatch.StringBuilders;

import app.functions.Function2;
import app.functions.Function3;

import app.intrinsics.Intrinsics;

import app.composable.ComposableLambdaImpl;

import app.layout.MeasurePolicy;

import app.node.ComposeUiNode;
import app.node.LayoutNode;
import app.node.LayoutNodeFactory;
import app.node.ValueSetter;

import app.ui.Alignments;
import app.ui.ComposedModifierKt;
import app.ui.Modifier;
import app.ui.ModifierElement;

import app.text.FontWeight;

import androidx.compose.foundation.layout.PaddingKt;

import com.dorrevo.app.feature.messages.MessagesBadgeKt;

import app.units.TextUnitKt;

import app.core.Unit;

import app.foundation.BoxKt;
import app.foundation.RowScope;

import app.material.ColorScheme;
import app.material.ColorSchemeKt;
import app.material.TextKt;

public final class ComposableSingletons$ProfileScreenKt {
    public static final ComposableSingletons$ProfileScreenKt INSTANCE = new ComposableSingletons$ProfileScreenKt();

    private static Function2 _lambda$_1232390424 = new ComposableLambdaImpl(new IndexedLambda(16), false, -1232390424);

    private static Function2 lambda$2133390269 = new ComposableLambdaImpl(new IndexedLambda(17), false, 2133390269);

    private static Function3 _lambda$_449119340 = new ComposableLambdaImpl(new Lambda(5), false, -449119340);

    private static Function3 lambda$949834262 = new ComposableLambdaImpl(new Lambda(6), false, 949834262);

    private static Function2 lambda$374213530 = new ComposableLambdaImpl(new IndexedLambda(18), false, 374213530);

    // Static entry points used by the indexed lambda dispatchers.
    public static Unit invokeLambda__1232390424(Composer $composer, int $changed) {
        return lambda__1232390424$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_949834262(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_949834262$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda__449119340(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__449119340$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_2133390269(Composer $composer, int $changed) {
        return lambda_2133390269$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_374213530(Composer $composer, int $changed) {
        return lambda_374213530$lambda$0($composer, $changed);
    }

    private static final Unit lambda_2133390269$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // Centered box node holding the logout label.
            ModifierElement paddedModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 14, 1);
            // The box measure policy centers its child. It is remembered by the composer rather
            // than rebuilt on each pass.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false);
            // Folds the 64-bit compound key into an int by XORing its high half into its low half.
            // For example, 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
            int i = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            // The modifier is materialized against this composer before the node is opened, and
            // the result is what gets stored on the node below.
            ModifierElement metricsMaterializeModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            LayoutNode.Companion.getClass();
            LayoutNodeFactory layoutNodeFactory = ComposeUiNode.Constructor;
            // startNode must pair with the end(true) at the end of this branch. On the first pass,
            // while inserting, a fresh node comes from the factory; on later passes the existing
            // node is reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setters target the node that was just opened or reused, so they must stay
            // between startNode and end.
            ComposerKt.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy);
            ComposerKt.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, compositionLocalMapCurrentCompositionLocalScope);
            ValueSetter valueSetter2 = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value no longer
            // equals i, so an unchanged key costs no write. The same i is passed both as the value
            // to remember and to the setter.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i)) {
                StringBuilders.setCompositeKeyHash(i, composerImpl, i, valueSetter2);
            }
            ComposerKt.set(composerImpl, ComposeUiNode.SetModifier, metricsMaterializeModifier);
            long fontSize = TextUnitKt.getSp(14);
            FontWeight fontWeight = FontWeight.Bold;
            // Reads onSurface from the theme on each run. The default mask 131026 is 131070 minus
            // 44, clearing bits 2, 3 and 5 as well as bit 0, one for each of the three styling
            // arguments given. The changed mask 199686 adds static flags for two of them on top of
            // the 6 for the literal.
            TextKt.Text("退出登录", null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131026);
            // Closes the node after its child Text has been emitted inside it. Without this call
            // the node's group would stay open and every later sibling would be placed inside it.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_374213530$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("提醒时间", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_949834262$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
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

    private static final Unit lambda__1232390424$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // Passes null with a trailing mask of 1, so the badge uses its default for that first
            // parameter. The changed value 0 gives it no stability information.
            MessagesBadgeKt.MessagesBadge(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__449119340$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // Save button label with every style at its default.
            TextKt.Text("保存", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static object on every call. The screen receives Function2
     * values for the title slots and Function3 values for the button contents.
     */
    public final Function2 getLambda$_1232390424$app_storeRelease() {
        return _lambda$_1232390424;
    }

    public final Function3 getLambda$_449119340$app_storeRelease() {
        return _lambda$_449119340;
    }

    public final Function2 getLambda$2133390269$app_storeRelease() {
        return lambda$2133390269;
    }

    public final Function2 getLambda$374213530$app_storeRelease() {
        return lambda$374213530;
    }

    public final Function3 getLambda$949834262$app_storeRelease() {
        return lambda$949834262;
    }
}
