/*
 * Holds fixed pieces of composable content for the account bind and delete dialogs: button labels,
 * field titles, a prompt to type the delete phrase, and a multi-line warning paragraph. Each
 * private static field wraps a small wrapper object in a ComposableLambdaImpl once, when the class
 * loads. The getters on INSTANCE hand those same objects to callers, and the public static
 * invokeLambda methods forward to the private bodies that emit the content. Every body has the
 * same shape: check the receiver if there is one, derive a needs-compose flag and a force bit from
 * $changed, ask the composer whether to run, then either emit Text or skip the group.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.adapters.SingletonsLambda;
import app.callbacks.Lambda;
import app.lambdas.IndexedLambda;

import app.composable.ComposableLambdaImpl;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import app.material.ColorScheme;
import app.material.ColorSchemeKt;
import app.material.TextKt;

/**
 * Keeps no state of its own: every field is static, and the instance exists only so the getters
 * have something to be called on.
 */
public final class ComposableSingletons$AccountBindScreenKt {
    /**
     * The getters are instance methods but read static fields, so every caller gets the same
     * shared lambda objects no matter how often it asks.
     */
    public static final ComposableSingletons$AccountBindScreenKt INSTANCE = new ComposableSingletons$AccountBindScreenKt();

    /**
     * Built once at class load. The third argument repeats the number in the field name, negated
     * when the name starts with an underscore, and false is passed in the middle. Function3 fields
     * take a RowScope receiver plus composer and flags; Function2 fields take only composer and
     * flags. In the code shown, no two fields share both a wrapper class and an index.
     */
    private static Function3 lambda$1199926237 = new ComposableLambdaImpl(new SingletonsLambda(26), false, 1199926237);

    private static Function3 lambda$1610536603 = new ComposableLambdaImpl(new Lambda(1), false, 1610536603);

    private static Function2 lambda$572092311 = new ComposableLambdaImpl(new IndexedLambda(11), false, 572092311);

    /**
     * Holds the warning paragraph. It is the only Function2 field here whose body sets a font size
     * and a line-height value instead of leaving every style argument at its default.
     */
    private static Function2 _lambda$_1370086154 = new ComposableLambdaImpl(new IndexedLambda(12), false, -1370086154);

    private static Function3 _lambda$_1212461100 = new ComposableLambdaImpl(new Lambda(2), false, -1212461100);

    private static Function3 _lambda$_1752890606 = new ComposableLambdaImpl(new Lambda(3), false, -1752890606);

    private static Function2 lambda$1029524750 = new ComposableLambdaImpl(new IndexedLambda(13), false, 1029524750);

    /**
     * Emits the same delete-account title as lambda$572092311, but is a separate field with its
     * own key.
     */
    private static Function2 _lambda$_1048804450 = new ComposableLambdaImpl(new IndexedLambda(9), false, -1048804450);

    private static Function3 lambda$1057259282 = new ComposableLambdaImpl(new SingletonsLambda(27), false, 1057259282);

    private static Function3 _lambda$_1838754412 = new ComposableLambdaImpl(new SingletonsLambda(28), false, -1838754412);

    private static Function2 lambda$1404219853 = new ComposableLambdaImpl(new IndexedLambda(10), false, 1404219853);

    /**
     * Holds the red label that confirms binding and cancels the original account.
     */
    private static Function3 lambda$1574643044 = new ComposableLambdaImpl(new SingletonsLambda(29), false, 1574643044);

    private static Function3 lambda$251464098 = new ComposableLambdaImpl(new Lambda(0), false, 251464098);

    // Static entry points used by the indexed lambda dispatchers.
    public static Unit invokeLambda__1212461100(RowScope rowScope, Composer $composer, int $changed) {
        // Each invokeLambda method forwards its arguments unchanged to the body of the same
        // number. If a body's parameter list changes, its forwarder must change with it.
        return lambda__1212461100$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda__1838754412(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__1838754412$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_1057259282(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_1057259282$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_1199926237(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_1199926237$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_1610536603(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_1610536603$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda__1048804450(Composer $composer, int $changed) {
        return lambda__1048804450$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1752890606(RowScope rowScope, Composer $composer, int $changed) {
        return lambda__1752890606$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_572092311(Composer $composer, int $changed) {
        return lambda_572092311$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_1029524750(Composer $composer, int $changed) {
        return lambda_1029524750$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_251464098(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_251464098$lambda$0(rowScope, $composer, $changed);
    }

    public static Unit invokeLambda_1404219853(Composer $composer, int $changed) {
        return lambda_1404219853$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1370086154(Composer $composer, int $changed) {
        return lambda__1370086154$lambda$0($composer, $changed);
    }

    /**
     * For receiver-less content, $changed & 3 equals 2 only when bit 1 is set and bit 0 is clear.
     * For example, $changed = 2 gives needsCompose false, while $changed = 3 gives 3 and
     * needsCompose true. Bit 0 also travels on its own as the force flag passed to shouldExecute.
     */
    private static final Unit lambda_1029524750$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // The changed value 6 is binary 110, which puts 3 in the three-bit slot of the first
            // argument (bits 1 to 3) and marks the literal string as static. The default mask
            // 131070 is 0x1FFFE: bit 0 is clear for the supplied text, and bits 1 to 16 are set so
            // every other argument takes its default.
            TextKt.Text("请输入「删除账号」", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            // When the composer declines to run the body, skipToGroupEnd leaves the Text emitted
            // on an earlier pass in place instead of emitting it again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * With a receiver, the receiver's flags take bits 1 to 3, which moves the composer's own
     * marker up to bit 4, so the mask becomes 17 (bits 0 and 4). $changed = 16 gives 16 & 17 = 16
     * and needsCompose false; $changed = 17 gives 17 and needsCompose true. The receiver null
     * check runs first, so a null receiver throws before the composer is touched.
     */
    private static final Unit lambda_1057259282$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("绑定", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Continue label drawn in the theme's error color.
     */
    private static final Unit lambda_1199926237$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // The error color is looked up through consume on each run, so it follows whichever
            // color scheme is current. The default mask 131066 is 131070 minus 4, which clears bit
            // 2 because a color is supplied.
            TextKt.Text("继续", null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receiver-less title for the verification-code field, using the same mask-3 skip rule as the
     * other Function2 bodies.
     */
    private static final Unit lambda_1404219853$lambda$0(Composer $composer, int $changed) {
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
     * Uses the same error-color lookup and 131066 default mask as the continue label, applied to
     * the bind-and-cancel confirmation text.
     */
    private static final Unit lambda_1574643044$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("确认绑定并注销原账号", null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This body and three others in the class (lambda_251464098, lambda__1752890606 and
     * lambda__1838754412) all emit the same cancel label. Each has its own field and key, so
     * editing one leaves the other three as they were.
     */
    private static final Unit lambda_1610536603$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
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

    private static final Unit lambda_251464098$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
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

    /**
     * Delete-account title. lambda__1048804450 below emits the identical string through a
     * different field.
     */
    private static final Unit lambda_572092311$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("删除账号", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Twin of lambda_572092311$lambda$0. The text matches, but the key and the getter differ.
     */
    private static final Unit lambda__1048804450$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("删除账号", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delete button label in the theme's error color, built the same way as the continue label.
     */
    private static final Unit lambda__1212461100$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean needsCompose = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("删除", null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The warning paragraph listing what is lost on deletion and asking whether to continue. The
     * \n\n inside the string leaves a blank line before the closing question.
     */
    private static final Unit lambda__1370086154$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // Passes 13 sp as the fourth argument and 20 sp as the tenth. The first changed mask
            // 3072 is 3 shifted left by 10, the static value in the fourth argument's slot. The
            // default mask 130038 is 131070 minus 1032, so bits 3 and 10 are cleared in addition
            // to bit 0.
            TextKt.Text("删除后：学习记录、生词本、打卡将永久丢失且无法找回；已购买的会员不会退款，剩余时长一并失效。\n\n确定要继续吗？", null, 0L, TextUnitKt.getSp(13), null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composerImpl, 3072, 6, 130038);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1752890606$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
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

    private static final Unit lambda__1838754412$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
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

    /**
     * Forwarder for the bind-and-cancel confirmation label. It sits after the bodies but works the
     * same way as the forwarders above.
     */
    public static Unit invokeLambda_1574643044(RowScope rowScope, Composer $composer, int $changed) {
        return lambda_1574643044$lambda$0(rowScope, $composer, $changed);
    }

    /**
     * Each getter returns its static field as is, so repeated calls hand out the same object. The
     * Function2 or Function3 return type tells the caller whether the content expects a RowScope
     * receiver.
     */
    public final Function2 getLambda$_1048804450$app_storeRelease() {
        return _lambda$_1048804450;
    }

    public final Function3 getLambda$_1212461100$app_storeRelease() {
        return _lambda$_1212461100;
    }

    public final Function2 getLambda$_1370086154$app_storeRelease() {
        return _lambda$_1370086154;
    }

    public final Function3 getLambda$_1752890606$app_storeRelease() {
        return _lambda$_1752890606;
    }

    public final Function3 getLambda$_1838754412$app_storeRelease() {
        return _lambda$_1838754412;
    }

    public final Function2 getLambda$1029524750$app_storeRelease() {
        return lambda$1029524750;
    }

    public final Function3 getLambda$1057259282$app_storeRelease() {
        return lambda$1057259282;
    }

    public final Function3 getLambda$1199926237$app_storeRelease() {
        return lambda$1199926237;
    }

    public final Function2 getLambda$1404219853$app_storeRelease() {
        return lambda$1404219853;
    }

    public final Function3 getLambda$1574643044$app_storeRelease() {
        return lambda$1574643044;
    }

    public final Function3 getLambda$1610536603$app_storeRelease() {
        return lambda$1610536603;
    }

    public final Function3 getLambda$251464098$app_storeRelease() {
        return lambda$251464098;
    }

    public final Function2 getLambda$572092311$app_storeRelease() {
        return lambda$572092311;
    }
}
