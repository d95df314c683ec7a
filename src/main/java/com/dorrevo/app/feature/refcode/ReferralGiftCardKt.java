/*
 * Builds a referral gift dialog and a hint capsule with Jetpack Compose, emitting layout nodes by
 * hand rather than through layout wrappers. ReferralGiftCard draws a dimmed full-screen scrim that
 * centres a card with a gift emoji, a fixed heading, two GiftRow entries, an optional expiry line
 * and two buttons. ReferralHintCapsule is separate and shows one text in a capsule aligned to the
 * bottom centre of its parent. Each composable reads its caller's changed mask, skips its body
 * when every parameter is reported unchanged, and registers a restart block carrying the same
 * arguments. The public static bridges at the end forward to the private bodies so other classes
 * can call them.
 */
package com.dorrevo.app.feature.refcode;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import androidx.activity.compose.BackHandlerKt;

import callbacks.ActionLambda;
import app.ui.bridge.ScreenDispatchLambda;

import composables.ComposableLambdaKt;

import kotlin.Unit;

import decoration.BorderKt;

import androidx.compose.ui.draw.ClipKt;

import font.FontWeight;

import kotlin.jvm.functions.Function0;

import graphics.Color;
import graphics.RectangleShapes;
import androidx.compose.ui.graphics.Shape;

import handlers.IndexedLambda;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ColumnMeasurePolicyKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowMeasurePolicyKt;
import androidx.compose.foundation.layout.RowScope;
import layout.SpacerKt;

import androidx.compose.material3.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.TextKt;
import material.ThemeColors;
import material.ThemeColorsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeKt;
import node.NodeConstructor;
import node.NodeSetter;

import precondition.Preconditions;

import restart.ReferralGiftCardLambda;

import app.runtime.internal.Composer;
import runtime.ComposerConstants;
import app.runtime.internal.ComposerEmpty;
import app.runtime.internal.ComposerImpl;
import app.runtime.internal.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;

import shape.CornerShape;
import shape.CornerShapes;

import app.compose.thunks.ComposableLambda3;

import sources.InteractionSources;

import app.dispatch.ScreenComposableLambda;
import app.dispatch.StringBuilders;

import text.TextAlign;

import ui.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;

import unit.TextUnitKt;

public abstract class ReferralGiftCardKt {
    /**
     * Draws one row inside a 12-radius outline: an icon text at 20sp, a spacer of 10, then a
     * weighted column with the title (14.5sp, SemiBold, onSurface) over the subtitle (11.5sp,
     * onSurfaceVariant). The changed mask packs bits per parameter: icon under mask 6, title under
     * 48, subtitle under 384.
     */
    private static final void GiftRow(String icon, String title, String subtitle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-693539541);
        // A slot the caller left at zero is filled by asking the composer: 4 (or 32, 256) if the
        // value differs from the last composition, 2 (or 16, 128) if it is the same. Slots the
        // caller already filled are trusted and not compared again.
        int iChanged$iv = (changed & 6) == 0 ? changed | (composerImpl.changed(icon) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            iChanged$iv |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iChanged$iv |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        // Mask 147 keeps the force bit 1 plus the three 'same' bits 2, 16 and 128. The body is
        // skipped only when the masked value is exactly 146, that is, every parameter reported
        // unchanged and no forced run.
        if (composerImpl.shouldExecute(iChanged$iv & 1, (iChanged$iv & 147) != 146)) {
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeColorsKt.LocalThemeColors);
            Modifier companion = Modifier.Companion;
            Modifier metricsFillWidth = d_2.d(companion, 1.0F);
            // The same radius 12 is used for the clip and for the outline so the border follows
            // the clipped corners. It is also passed, together with spacing 10, to the modifier
            // built just below.
            float cornerRadius = 12;
            Modifier metricsBorder = BorderKt.border(a_2.b(ClipKt.clip(metricsFillWidth, CornerShapes.rounded(cornerRadius)), themeColors.surface, RectangleShapes.RectangleShape), 1, themeColors.outlineVariant, CornerShapes.rounded(cornerRadius));
            float spacing = 10;
            Modifier mod = androidx.compose.foundation.layout.a_2.m(metricsBorder, cornerRadius, spacing);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy measurePolicy = RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int hash$iv = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositionLocalMap map$iv = composerImpl.currentCompositionLocalScope();
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier(composerImpl, mod);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor$iv$iv = ComposeUiNodeKt.constructor;
            // On the first composition (inserting) a new node is built from the shared
            // constructor; on later passes the existing node is reused. The measure policy,
            // composition locals, key hash and modifier are then written to that node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor$iv$iv);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter$iv$iv = ComposeUiNodeKt.setMeasurePolicy;
            ComposerKt.set(composerImpl, nodeSetter$iv$iv, measurePolicy);
            NodeSetter nodeSetter$iv$iv2 = ComposeUiNodeKt.setLocalMap;
            ComposerKt.set(composerImpl, nodeSetter$iv$iv2, map$iv);
            NodeSetter nodeSetter$iv$iv3 = ComposeUiNodeKt.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node gets no redundant update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash$iv))) {
                StringBuilders.updateCompositeKeyHash(hash$iv, composerImpl, hash$iv, nodeSetter$iv$iv3);
            }
            NodeSetter nodeSetter$iv$iv4 = ComposeUiNodeKt.setModifier;
            ComposerKt.set(composerImpl, nodeSetter$iv$iv4, modifier$iv$iv);
            // (iChanged$iv & 14) hands icon's own dirty bits to Text's first slot, so Text can
            // skip when the icon string is unchanged.
            TextKt.Text(icon, null, 0L, TextUnitKt.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (iChanged$iv & 14) | 3072, 0, 131062);
            SpacerKt.Spacer(composerImpl, d_2.n(companion, spacing));
            // The weight is the constant 1.0, so this guard cannot throw. The LayoutWeightElement
            // with fill true gives the text column the row width that the icon and spacer leave.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement modifier = new LayoutWeightElement(1.0f, true);
            ColumnMeasurePolicy measurePolicy2 = ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(2), Alignments.Start, composerImpl, 6);
            int hash$iv2 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositionLocalMap map$iv2 = composerImpl.currentCompositionLocalScope();
            Modifier modifier$iv$iv2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor$iv$iv);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composerImpl, nodeSetter$iv$iv, measurePolicy2);
            ComposerKt.set(composerImpl, nodeSetter$iv$iv2, map$iv2);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash$iv2))) {
                StringBuilders.updateCompositeKeyHash(hash$iv2, composerImpl, hash$iv2, nodeSetter$iv$iv3);
            }
            ComposerKt.set(composerImpl, nodeSetter$iv$iv4, modifier$iv$iv2);
            // Shifting right by 3 moves title's bits (16 or 32) into Text's first slot as 2 or 4.
            // For example, a changed title sets 32, and 32 >> 3 = 4 marks Text's text as changed.
            TextKt.Text(title, null, themeColors.onSurface, TextUnitKt.sp(14.5d), FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, ((iChanged$iv >> 3) & 14) | 199680, 0, 131026);
            // Shifting right by 6 does the same for subtitle: 128 or 256 become 2 or 4.
            TextKt.Text(subtitle, null, themeColors.onSurfaceVariant, TextUnitKt.sp(11.5d), null, null, 0L, null, null, TextUnitKt.sp(16), 0, false, 0, 0, null, composerImpl, ((iChanged$iv >> 6) & 14) | 3072, 6, 130034);
            // The two endGroup(true) calls close the inner column node and then the row node, in
            // reverse order of their startNode calls. Dropping one would leave the slot table
            // unbalanced.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // With nothing changed and nothing forced, the composer keeps this group's previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, its block is set so a later recomposition can rerun
        // GiftRow with these arguments and the caller's original changed flags.
        RecomposeScopeImpl scopeRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeRecordEndRestartGroup != null) {
            scopeRecordEndRestartGroup.block = new ScreenComposableLambda(changed, 17, icon, title, subtitle);
        }
    }

    /**
     * Restart entry: OR-ing in 1 sets the force bit, so the rerun always passes the skip test in
     * GiftRow.
     */
    private static final Unit GiftRow$lambda$1(String icon, String title, String subtitle, int changed, Composer composer, int changed1) {
        GiftRow(icon, title, subtitle, composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the modal described above. expiresAt may be null, but both callbacks must be non-null
     * and are checked before anything is composed. Parameter slots in changed: expiresAt under 6,
     * trialDays under 48, onGoMember under 384, onLater under 3072.
     */
    public static final void ReferralGiftCard(final String expiresAt, final int trialDays, final Function0 onGoMember, final Function0 onLater, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onGoMember, "onGoMember");
        Intrinsics.checkNotNullParameter(onLater, "onLater");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1694186465);
        // The string and the int are compared by value with changed, and the two callbacks by
        // identity with changedInstance. A new lambda instance therefore counts as a change even
        // if it behaves the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(expiresAt) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(trialDays) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onGoMember) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onLater) ? 2048 : 1024;
        }
        // The body is skipped only when the masked value equals 1170 (2+16+128+1024): all four
        // parameters unchanged and the force bit clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeColorsKt.LocalThemeColors);
            // True when onLater's slot (mask 7168 = 1024|2048|4096) holds exactly the 'changed'
            // bit 2048. The remembered back callback is then rebuilt, so it never keeps a stale
            // onLater.
            boolean onLaterChanged = (dirty & 7168) == 2048;
            Object backCallback = composerImpl.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (onLaterChanged || backCallback == empty) {
                backCallback = new ActionLambda(5, onLater);
                composerImpl.updateRememberedValue(backCallback);
            }
            // Back press behaves like tapping "later".
            BackHandlerKt.BackHandler(true, (Function0) backCallback, composerImpl, 6, 0);
            androidx.compose.ui.Modifier fillElement = d_2.c;
            long scrimColor = Color.copy(0.34F, Color.Unspecified);
            Shape rectangleShape = RectangleShapes.RectangleShape;
            Modifier metricsScrim = a_2.b(fillElement, scrimColor, rectangleShape);
            Object rememberedSource = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSources.create(composerImpl) : rememberedSource);
            Object scrimClick = composerImpl.rememberedValue();
            // The scrim click handler captures no parameter, so it is remembered once and never
            // replaced.
            if (scrimClick == empty) {
                scrimClick = new IndexedLambda(17);
                composerImpl.updateRememberedValue(scrimClick);
            }
            // The scrim consumes taps so they don't reach the content below.
            Modifier metricsScrimClickable = a_2.c(metricsScrim, interactionSource, null, false, null, null, (Function0) scrimClick, 28);
            // Centre alignment places the card in the middle of the scrim box.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int hash$iv = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositionLocalMap map$iv = composerImpl.currentCompositionLocalScope();
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier(composerImpl, metricsScrimClickable);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor$iv$iv = ComposeUiNodeKt.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor$iv$iv);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter$iv$iv = ComposeUiNodeKt.setMeasurePolicy;
            ComposerKt.set(composerImpl, nodeSetter$iv$iv, measurePolicy);
            NodeSetter nodeSetter$iv$iv2 = ComposeUiNodeKt.setLocalMap;
            ComposerKt.set(composerImpl, nodeSetter$iv$iv2, map$iv);
            NodeSetter nodeSetter$iv$iv3 = ComposeUiNodeKt.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash$iv))) {
                StringBuilders.updateCompositeKeyHash(hash$iv, composerImpl, hash$iv, nodeSetter$iv$iv3);
            }
            NodeSetter nodeSetter$iv$iv4 = ComposeUiNodeKt.setModifier;
            ComposerKt.set(composerImpl, nodeSetter$iv$iv4, modifier$iv$iv);
            Modifier companion = Modifier.Companion;
            Modifier metricsCardWidth = d_2.n(companion, 300);
            float cardRadius = 20;
            // The card is clipped with radius 20, and themeColors.background is passed for its
            // fill.
            Modifier modifierTestTag = androidx.compose.ui.platform.a_2.a(a_2.b(ClipKt.clip(metricsCardWidth, CornerShapes.rounded(cardRadius)), themeColors.background, rectangleShape), "referralGiftCard");
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Stacks the card's children from the top and centres each one horizontally: emoji,
            // heading, gift rows, optional expiry line and both buttons.
            ColumnMeasurePolicy measurePolicy2 = ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composerImpl, 48);
            int hash$iv2 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositionLocalMap map$iv2 = composerImpl.currentCompositionLocalScope();
            Modifier modifier$iv$iv2 = ComposedModifierKt.materializeModifier(composerImpl, modifierTestTag);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor$iv$iv);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composerImpl, nodeSetter$iv$iv, measurePolicy2);
            ComposerKt.set(composerImpl, nodeSetter$iv$iv2, map$iv2);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash$iv2))) {
                StringBuilders.updateCompositeKeyHash(hash$iv2, composerImpl, hash$iv2, nodeSetter$iv$iv3);
            }
            ComposerKt.set(composerImpl, nodeSetter$iv$iv4, modifier$iv$iv2);
            TextKt.Text("🎁", androidx.compose.foundation.layout.a_2.p(companion, 0.0F, cardRadius, 0.0F, 0.0F, 13), 0L, TextUnitKt.sp(34), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3126, 0, 131060);
            float smallGap = 6;
            TextKt.Text("\u63a8\u8350\u7801\u793c\u9047\u5df2\u5230\u8d26", androidx.compose.foundation.layout.a_2.p(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), themeColors.onBackground, TextUnitKt.sp(17), FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199734, 0, 131024);
            float rowsHorizontal = 16;
            float rowsTop = 12;
            Modifier mod = androidx.compose.foundation.layout.a_2.p(companion, rowsHorizontal, rowsTop, rowsHorizontal, 0.0F, 8);
            // The inner column spaces the two gift rows 8 apart and aligns them to the start.
            ColumnMeasurePolicy measurePolicy3 = ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.Start, composerImpl, 6);
            int hash$iv3 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositionLocalMap map$iv3 = composerImpl.currentCompositionLocalScope();
            Modifier modifier$iv$iv3 = ComposedModifierKt.materializeModifier(composerImpl, mod);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor$iv$iv);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composerImpl, nodeSetter$iv$iv, measurePolicy3);
            ComposerKt.set(composerImpl, nodeSetter$iv$iv2, map$iv3);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash$iv3))) {
                StringBuilders.updateCompositeKeyHash(hash$iv3, composerImpl, hash$iv3, nodeSetter$iv$iv3);
            }
            ComposerKt.set(composerImpl, nodeSetter$iv$iv4, modifier$iv$iv3);
            // 438 = 6|48|384 fills every parameter slot, so GiftRow makes no changed() calls for
            // these constant strings.
            GiftRow("\ud83c\udff7\ufe0f", "会员 9 折券 × 1", "所有会员档位都能用，含月卡首购、续购", composerImpl, 438);
            // 390 = 6|384 leaves the title slot (48) empty because the title is built from
            // trialDays, so GiftRow compares only that argument. If trialDays goes from 7 to 14,
            // the title string differs and this row recomposes.
            GiftRow("\ud83c\udfa4", StringBuilders.surround(trialDays, "测评卡 ", " 天"), "开通会员时自动生效，每天 100 次 AI 发音测评", composerImpl, 390);
            // Closes the gift rows column node.
            composerImpl.endGroup(true);
            // A null expiresAt hides the expiry line. Each branch opens a replaceable group with
            // its own key, so switching between null and non-null replaces the group instead of
            // reusing the text's slots. The single endGroup(false) closes whichever group was
            // started.
            if (expiresAt != null) {
                composerImpl.startReplaceableGroup(1040246006);
                // expiresAt is concatenated as given between a fixed prefix and suffix, with no
                // formatting.
                TextKt.Text("7 天内有效 · " + expiresAt + "到期", androidx.compose.foundation.layout.a_2.p(companion, 0.0F, 10, 0.0F, 0.0F, 13), themeColors.primary, TextUnitKt.sp(12), FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199728, 0, 131024);
            } else {
                composerImpl.startReplaceableGroup(1036912607);
            }
            composerImpl.endGroup(false);
            CornerShape circleShape = CornerShapes.Circle;
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(themeColors.primary, 0L, composerImpl, 14);
            float buttonHorizontal = 18;
            // ((dirty >> 6) & 14) moves onGoMember's bits (128 or 256) down to 2 or 4 for Button's
            // first slot, so Button can skip when the callback instance is unchanged.
            ButtonKt.Button(onGoMember, androidx.compose.ui.platform.a_2.a(d_2.f(d_2.d(androidx.compose.foundation.layout.a_2.p(companion, buttonHorizontal, rowsTop, buttonHorizontal, 0.0F, 8), 1.0F), 44, Float.NaN), "referralGiftGo"), false, circleShape, buttonColors, null, null, null, ComposableSingletons$ReferralGiftCardKt.INSTANCE.getLambda$_2138904653$app_storeRelease(), composerImpl, ((dirty >> 6) & 14) | 805306368, 484);
            // The same forwarding uses a shift of 9 for onLater: 1024 or 2048 become 2 or 4. The
            // label lambda is keyed and captures themeColors, so it picks up the current theme
            // colours.
            ButtonKt.TextButton(onLater, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(d_2.f(d_2.d(companion, 1.0F), 48, Float.NaN), 0.0F, 0.0F, 0.0F, smallGap, 7), "referralGiftLater"), false, null, null, null, ComposableLambdaKt.composableLambda(-841430202, new ComposableLambda3(themeColors, 8), composerImpl), composerImpl, ((dirty >> 9) & 14) | 805306416, 508);
            // Closes the card column and then the scrim box, in reverse of their startNode calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers the restart block with all four arguments and the unmodified changed mask.
        RecomposeScopeImpl scopeRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeRecordEndRestartGroup != null) {
            scopeRecordEndRestartGroup.block = new ReferralGiftCardLambda(expiresAt, trialDays, onGoMember, onLater, changed);
        }
    }

    /**
     * Runs onLater and returns Unit, adapting the callback to a Unit-returning body.
     */
    private static final Unit ReferralGiftCard$lambda$0$0(Function0 onLater) {
        onLater.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, so a handler built on it consumes a click without side
     * effects.
     */
    private static final Unit ReferralGiftCard$lambda$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content of the later button: draws the fixed label in onSurfaceVariant at 14sp. Mask 17
     * keeps the force bit and bit 16, and drawing is skipped only when bit 16 is set and bit 1 is
     * clear.
     */
    private static final Unit ReferralGiftCard$lambda$3$0$1(ThemeColors themeColors, RowScope textButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        boolean shouldRender = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextKt.Text("\u7a0d\u540e\u518d\u8bf4", null, themeColors.onSurfaceVariant, TextUnitKt.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3078, 0, 131058);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the card: OR-ing in 1 forces the body to run again with the same
     * arguments.
     */
    private static final Unit ReferralGiftCard$lambda$4(String expiresAt, int trialDays, Function0 onGoMember, Function0 onLater, int changed, Composer composer, int changed1) {
        ReferralGiftCard(expiresAt, trialDays, onGoMember, onLater, composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fills its parent with a box aligned bottom-centre and draws text in a capsule clipped with
     * rounded(999). themeColors.inverseSurface is passed for the capsule and inverseOnSurface for
     * the 13sp Medium text. text must be non-null.
     */
    public static final void ReferralHintCapsule(final String text, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(4107594);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipped only when text is reported unchanged (bit 2) and the force bit is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeColorsKt.LocalThemeColors);
            androidx.compose.ui.Modifier fillElement = d_2.c;
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.BottomCenter, false);
            int hash$iv = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositionLocalMap map$iv = composerImpl.currentCompositionLocalScope();
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier(composerImpl, fillElement);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor$iv$iv = ComposeUiNodeKt.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor$iv$iv);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composerImpl, ComposeUiNodeKt.setMeasurePolicy, measurePolicy);
            ComposerKt.set(composerImpl, ComposeUiNodeKt.setLocalMap, map$iv);
            NodeSetter nodeSetter$iv$iv = ComposeUiNodeKt.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash$iv))) {
                StringBuilders.updateCompositeKeyHash(hash$iv, composerImpl, hash$iv, nodeSetter$iv$iv);
            }
            ComposerKt.set(composerImpl, ComposeUiNodeKt.setModifier, modifier$iv$iv);
            // (dirty & 14) forwards text's own dirty bits so Text can skip when the string is
            // unchanged.
            TextKt.Text(text, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(a_2.b(ClipKt.clip(androidx.compose.foundation.layout.a_2.p(Modifier.Companion, 0.0F, 0.0F, 0.0F, 96, 7), CornerShapes.rounded(999)), themeColors.inverseSurface, RectangleShapes.RectangleShape), 16, 9), "referralNotAppliedHint"), themeColors.inverseOnSurface, TextUnitKt.sp(13), FontWeight.Medium, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composerImpl, (dirty & 14) | 199680, 0, 130512);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeRecordEndRestartGroup != null) {
            // Registers the restart block with the same text and the unmodified changed mask.
            scopeRecordEndRestartGroup.block = new ScreenDispatchLambda(text, changed, 2);
        }
    }

    /**
     * Restart entry for the capsule: OR-ing in 1 forces a rerun.
     */
    public static final Unit ReferralHintCapsule$lambda$1(String text, int changed, Composer composer, int changed1) {
        ReferralHintCapsule(text, composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This bridge takes trialDays before expiresAt and swaps them back into ReferralGiftCard's
     * order when forwarding.
     */
    public static Unit invokeReferralGiftCard(int trialDays, String expiresAt, Function0 onGoMember, Function0 onLater, int changed, Composer composer, int changed1) {
        return ReferralGiftCard$lambda$4(expiresAt, trialDays, onGoMember, onLater, changed, composer, changed1);
    }

    /**
     * Bridge to the GiftRow restart entry; the argument order is unchanged.
     */
    public static Unit invokeGiftRow(String icon, String title, String subtitle, int changed, Composer composer, int changed1) {
        return GiftRow$lambda$1(icon, title, subtitle, changed, composer, changed1);
    }

    /**
     * Bridge to the ReferralHintCapsule restart entry.
     */
    public static Unit invokeReferralHintCapsule(String text, int changed, Composer composer, int changed1) {
        return ReferralHintCapsule$lambda$1(text, changed, composer, changed1);
    }

    /**
     * Bridge to the body that runs onLater.
     */
    public static Unit invokeOnLater(Function0 onLater) {
        return ReferralGiftCard$lambda$0$0(onLater);
    }

    /**
     * Bridge to the body that draws the later-button label.
     */
    public static Unit renderLaterLabel(ThemeColors themeColors, RowScope rowScope, Composer composer, int changed) {
        return ReferralGiftCard$lambda$3$0$1(themeColors, rowScope, composer, changed);
    }

    /**
     * Bridge to the empty body; it always returns Unit.INSTANCE.
     */
    public static Unit unitResult() {
        return ReferralGiftCard$lambda$2$0();
    }
}
