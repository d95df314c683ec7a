/*
 * Renders a full-width rounded row for the referral coupon with Jetpack Compose: a green-tinted
 * background, a dashed green border, a leading emoji, and then content chosen by the CouponRow
 * variant. For Available it lays out a weighted column holding a title and a subtitle built by
 * couponRowSubtitle, followed by a switch that reports changes through onToggle and takes input
 * only while busy is false. For Unavailable it shows one weighted message. The border painter and
 * the restart path are also reachable through the public static methods drawCouponBorder and
 * restartReferralCouponRow.
 */
package com.dorrevo.app.feature.entitlement;

import android.graphics.DashPathEffect;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import material.SwitchKt;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.NoWhenBranchMatchedException;

import font.Alignment;

import kotlin.jvm.functions.Function1;

import graphics.Color;
import graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SpacerKt;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.SwitchColors;
import material.TextKt;

import modifier.AlignmentCompanion;
import modifier.MaterializerKt;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;

import outline.ComposeOutlines;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerEmpty;
import app.runtime.internal.ComposerImpl;
import app.runtime.internal.ComposerKt;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import thunks.ScreenLambda;
import app.compose.thunks.ScreenLambda2Flags;

import tokens.SwitchTokens;

import unit.TextUnitKt;

import util.Preconditions;

public abstract class ReferralCouponRowKt {
    /**
     * Shared accent color: used at 10% alpha for the background tint, at 70% for the dashed
     * border, and at full strength as the checked switch track.
     */
    private static final long CouponGreen = Color.fromArgb(4281236818L);

    public static final void ReferralCouponRow(CouponRow row, boolean checked, boolean busy, final Function1 onToggle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        ComposerImpl composed = (ComposerImpl) composer;
        composed.startRestartGroup(705629689);
        int flag;
        // The changed mask gives each parameter a three-bit slot starting at bit 1 (row, checked,
        // busy, onToggle), and bit 0 forces execution. When the caller left row's slot empty, it
        // is compared here, by identity if bit 3 is set and by equals otherwise, yielding 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            flag = (((changed & 8) == 0 ? composed.changed(row) : composed.changedInstance(row)) ? 4 : 2) | changed;
        } else {
            flag = changed;
        }
        // The same test for checked (bits 4-5), busy (bits 7-8) and onToggle (bits 10-11);
        // onToggle is always compared by instance.
        if ((changed & 48) == 0) {
            flag |= composed.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flag |= composed.changed(busy) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flag |= composed.changedInstance(onToggle) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the unchanged bit of every slot, so the body is skipped only when
        // all four read as unchanged and no force bit is set. Example: all four unchanged gives
        // 2|16|128|1024 = 1170, the test is false and skipToGroupEnd keeps the previous output.
        if (composed.shouldExecute(flag & 1, (flag & 1171) != 1170)) {
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            // The scheme read here supplies the text colors; the disabled switch colors below read
            // it again for the surface color.
            ColorScheme colorScheme = (ColorScheme) composed.consume(localColorScheme);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float inset = 12;
            // Clipping before the background makes the later rectangular fill follow the rounded
            // corners.
            Modifier clipped = ClipKt.clip(fullWidth, RoundedCornerShapeKt.RoundedCornerShape(inset));
            long couponGreen = CouponGreen;
            Modifier tinted = androidx.compose.foundation.a_2.b(clipped, ColorKt.copy(0.1f, couponGreen), Color.RectangleShape);
            // The border lambda lives in the composer's slot table: created and stored on the
            // first composition, then returned as the same instance on later ones, so drawBehind
            // sees a stable object.
            Object drawBorder = composed.rememberedValue();
            if (drawBorder == ComposerEmpty.Empty) {
                drawBorder = new ScreenLambda(9);
                composed.updateRememberedValue(drawBorder);
            }
            Modifier bordered = DrawModifierKt.drawBehind(tinted, (Function1) drawBorder);
            float gap = 9;
            Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.m(bordered, inset, gap), "member-coupon-row");
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            // Children are packed from the start and centered vertically in the row.
            RowMeasurePolicy rowPolicy = layout.RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composed, 48);
            int rowKeyHash = Long.hashCode(composed.compoundKeyHash);
            CompositionLocalMap rowLocals = composed.currentCompositionLocalMap();
            Modifier rowMaterialized = MaterializerKt.materializeModifier(composed, rowModifier);
            NodeFactory factory = ComposeUiNode.Constructor;
            // Emits the row's layout node: a new node while inserting for the first time,
            // otherwise the existing node is reused and only its setters run.
            composed.startReusableNode();
            if (composed.inserting) {
                composed.createNode(factory);
            } else {
                composed.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.update(composed, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposerKt.update(composed, setLocals, rowLocals);
            NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value for
            // it differs, which avoids a redundant node update.
            if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), rowKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(rowKeyHash, composed, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.update(composed, setModifier, rowMaterialized);
            // Leading emoji at 16sp with the default text color.
            TextKt.Text("\uD83C\uDFF7\uFE0F", null, 0L, TextUnitKt.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composed, 3078, 0, 131062);
            SpacerKt.Spacer(composed, androidx.compose.foundation.layout.d_2.n(companion, gap));
            // Each branch has its own replace group key, so switching between Available and
            // Unavailable replaces the other branch's slots instead of reusing them.
            if (row instanceof CouponRow.Available) {
                composed.startReplaceGroup(569869789);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill set makes the column take all the width the row has left
                // after the emoji, spacers and switch.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                ColumnMeasurePolicy columnPolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composed, 0);
                int columnKeyHash = Long.hashCode(composed.compoundKeyHash);
                CompositionLocalMap columnLocals = composed.currentCompositionLocalMap();
                Modifier columnMaterialized = MaterializerKt.materializeModifier(composed, element);
                composed.startReusableNode();
                if (composed.inserting) {
                    composed.createNode(factory);
                } else {
                    composed.useNode();
                }
                ComposerKt.update(composed, setMeasurePolicy, columnPolicy);
                ComposerKt.update(composed, setLocals, columnLocals);
                if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), columnKeyHash)) {
                    ComposeOutlines.applyCompositeKeyHash(columnKeyHash, composed, columnKeyHash, setKeyHash);
                }
                ComposerKt.update(composed, setModifier, columnMaterialized);
                long titleSize = TextUnitKt.sp(14);
                Alignment titleWeight = Alignment.Medium;
                // Title in onSurface at 14sp and medium weight.
                TextKt.Text("使用 9 折券", null, colorScheme.onSurface, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composed, 199686, 0, 131026);
                // The subtitle comes from the Available row's expiry; a null expiry gives only the
                // fixed suffix.
                String subtitle = couponRowSubtitle(((CouponRow.Available) row).getExpiry());
                long subtitleSize = TextUnitKt.sp(11);
                long subtitleLineHeight = TextUnitKt.sp(15);
                TextKt.Text(subtitle, null, colorScheme.onSurfaceVariant, subtitleSize, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, composed, 3072, 6, 130034);
                // Closes the column node; the row node stays open until the end(true) after both
                // branches.
                composed.end(true);
                SpacerKt.Spacer(composed, androidx.compose.foundation.layout.d_2.n(companion, 8));
                // The switch accepts input only while busy is false.
                boolean enabled = !busy;
                float trackOutlineWidth = SwitchTokens.TrackOutlineWidth;
                long checkedThumbColor = ColorSchemeKt.fromToken(composed, 10);
                long transparent = ColorKt.Transparent;
                long checkedIconColor = ColorSchemeKt.fromToken(composed, 11);
                long uncheckedThumbColor = ColorSchemeKt.fromToken(composed, 24);
                long uncheckedTrackColor = ColorSchemeKt.fromToken(composed, 39);
                long uncheckedBorderColor = ColorSchemeKt.fromToken(composed, 24);
                long uncheckedIconColor = ColorSchemeKt.fromToken(composed, 39);
                // Disabled colors are blended over the surface color
                long disabledCheckedThumbColor = Color.compositeOver(ColorKt.copy(1.0F, ColorSchemeKt.fromToken(composed, 35)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                long disabledCheckedTrackColor = Color.compositeOver(ColorKt.copy(0.12F, ColorSchemeKt.fromToken(composed, 18)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                long disabledCheckedIconColor = Color.compositeOver(ColorKt.copy(0.38F, ColorSchemeKt.fromToken(composed, 18)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                long disabledUncheckedThumbColor = Color.compositeOver(ColorKt.copy(0.38F, ColorSchemeKt.fromToken(composed, 18)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                long disabledUncheckedTrackColor = Color.compositeOver(ColorKt.copy(0.12F, ColorSchemeKt.fromToken(composed, 39)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                long disabledUncheckedBorderColor = Color.compositeOver(ColorKt.copy(0.12F, ColorSchemeKt.fromToken(composed, 18)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                long disabledUncheckedIconColor = Color.compositeOver(ColorKt.copy(0.38F, ColorSchemeKt.fromToken(composed, 39)), ((ColorScheme) composed.consume(localColorScheme)).surface);
                // The checked track uses the coupon green, and both the enabled and disabled
                // checked border colors are transparent.
                SwitchColors switchColors = new SwitchColors(checkedThumbColor, couponGreen, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor);
                // Remaps this function's flags into Switch's slots: (flag >> 3) & 14 moves
                // checked's bits into slot 0, (flag >> 6) & 112 moves onToggle's bits into slot 1,
                // and 384 marks the modifier slot with both bits set.
                SwitchKt.Switch(checked, onToggle, TestTagKt.testTag(companion, "member-coupon-toggle"), enabled, switchColors, composed, ((flag >> 3) & 14) | 384 | ((flag >> 6) & 112), 72);
                composed.end(false);
            } else {
                // Any CouponRow that is neither Available nor equal to the Unavailable singleton
                // opens and closes an empty group, then throws NoWhenBranchMatchedException.
                if (!row.equals(CouponRow.Unavailable.INSTANCE)) {
                    composed.startReplaceGroup(711118242);
                    composed.end(false);
                    throw new NoWhenBranchMatchedException();
                }
                composed.startReplaceGroup(570567723);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                long messageSize = TextUnitKt.spFromDouble(12.5);
                long messageLineHeight = TextUnitKt.sp(17);
                // One message text that carries the weight modifier directly, 12.5sp with a 17sp
                // line height.
                TextKt.Text("9 折券暂时用不了，请稍后再试或联系客服", element, colorScheme.onSurfaceVariant, messageSize, null, null, 0L, null, null, messageLineHeight, 0, false, 0, 0, null, composed, 3078, 6, 130032);
                composed.end(false);
            }
            composed.end(true);
        } else {
            composed.skipToGroupEnd();
        }
        // The scope is null when there is nothing to restart; otherwise its block is set to hold
        // the original arguments and changed flags, so this call can run again with the same
        // inputs.
        RecomposeScopeImpl scope = composed.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda2Flags(row, checked, busy, (ba.c_2) onToggle, changed);
        }
    }

    /**
     * Paints the dashed outline behind the content with a 1-unit stroke, dashes of 4 on and 3 off
     * starting at phase 0, and a corner radius of 12 that matches the clip shape. Example: at
     * density 2 the radius is 24px and the dashes are 8px on and 6px off.
     */
    private static final Unit ReferralCouponRow$lambda$0$0(DrawScope drawBehind) {
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        long dashColor = ColorKt.copy(0.7f, CouponGreen);
        float radius = drawBehind.toPx(12);
        // Corner radius packs x and y as float bits into one long
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        float strokeWidth = drawBehind.toPx(1);
        float[] intervals = {drawBehind.toPx(4), drawBehind.toPx(3)};
        DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0f);
        androidx.compose.ui.graphics.PathEffect pathEffect = androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(dashEffect);
        Stroke style = new v1.i_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14).real;
        DrawScope.drawRoundRectDefault(drawBehind, dashColor, 0L, 0L, cornerRadius, style, 230);
        return Unit.INSTANCE;
    }

    /**
     * Restart path: ORs bit 0 into the stored flags so the re-run executes even when every
     * parameter compares as unchanged, then passes the result through updateChangedFlags.
     */
    private static final Unit ReferralCouponRow$lambda$2(CouponRow row, boolean checked, boolean busy, Function1 onToggle, int changed, Composer composer, int force) {
        ReferralCouponRow(row, checked, busy, onToggle, composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartReferralCouponRow(CouponRow row, boolean checked, boolean busy, Function1 onToggle, int changed, Composer composer, int force) {
        return ReferralCouponRow$lambda$2(row, checked, busy, onToggle, changed, composer, force);
    }

    public static Unit drawCouponBorder(DrawScope drawScope) {
        return ReferralCouponRow$lambda$0$0(drawScope);
    }

    /**
     * Builds the subtitle from an optional expiry. Example: expiry "X" gives "X到期 · 只能用一次", while
     * null gives "只能用一次" alone.
     */
    public static final String couponRowSubtitle(String expiry) {
        String prefix;
        if (expiry == null || (prefix = expiry.concat("到期 · ")) == null) {
            prefix = "";
        }
        return prefix.concat("只能用一次");
    }
}
