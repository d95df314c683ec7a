/*
 * Draws a pairs-matching game screen in Compose. MatchScreen wraps its content in GamePage, and
 * matchPageContent shows a top bar, then picks by the model's phase among a result view, a failure
 * view, an empty loading area and the board. The board lays out the model's EN and CN card lists
 * as two equal-width columns, with every card's height taken from the constraints scope and the EN
 * card count. A tapped card calls onTap and then model.tap with its side and id. Each composable
 * folds per-parameter change bits into a dirty mask, skips its work when nothing changed, emits
 * layout nodes, and registers a restart block that calls it again with the force bit set.
 */
package com.dorrevo.app.tu.games;


import android.support.v4.media.session.b_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import animation.AnimationSpecs;
import animation.DpAnimations;
import androidx.compose.animation.core.Animatable;

import basictext.BasicTextKt;
import basictext.StepAutoSize;

import app.home.bindings.ScreenContentLambda;

import border.Borders;

import checks.Preconditions;

import collections.Lists;

import composable.ComposableLambdaKt;

import app.dispatch.StringBuilders;

import androidx.compose.ui.draw.ClipKt;

import kotlin.NoWhenBranchMatchedException;

import app.wiring.games.ScreenFactory;

import font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.ColorUtils;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import graphics.RectangleShapeKt;
import graphics.SolidColor;

import icons.CachedIcons;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import app.material.IconKt;

import math.UnitPacking;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;

import path.PathBuilder;

import platform.CompositionLocalsKt;

import ranges.MaxKt;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerEmpty;
import app.runtime.internal.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RuntimeHelpers;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.Shapes;

import text.TextStyle;

import textunit.TextUnits;

import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import unit.Density;
import unit.DpValue;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.wiring.core.StaticFactorySupplier;

/**
 * Abstract, with only static members; all state comes in through the MatchModel argument and the
 * composer's remembered slots.
 */
public abstract class MatchScreenKt {

    /**
     * Restartable wrapper around the board: it builds a dirty mask for model and onTap, and when
     * work is needed it places a BoxWithConstraints whose fixed-key content lambda runs
     * boardContent with the constraints scope.
     */
    private static final void MatchBoard(MatchModel model, Function0 onTap, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1546919381);
        int dirty;
        // Bits 1-2 hold model's state. If the caller left them clear, the composer compares the
        // instance and records 4 for changed or 2 for same; otherwise the caller's bits are used
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onTap works the same way in bits 4-5, with 32 meaning changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTap) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the low bit of each pair. The result equals 18 only when
        // both arguments are known unchanged (2|16) and the force bit is clear. Example: a changed
        // model gives 4|16=20, and 20&0x13=16, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxWithConstraintsKt.BoxWithConstraints(
                    androidx.compose.foundation.layout.d_2.c,
                    null,
                    ComposableLambdaKt.d(-507806315, (kotlin.jvm.functions.Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (boxScope, c, ch) -> boardContent(model, onTap, boxScope, c, ch), composerImpl),
                    composerImpl, 3078, 6
            );
        } else {
            // Nothing changed, so the slots and nodes from the last pass are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // When the composer hands back a scope, its block re-enters MatchBoard with the caller's
        // original flags plus the force bit.
        RecomposeScopeImpl scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = (composer2, changed2) -> updateMatchBoard(model, onTap, changed, (Composer) composer2, (Integer) changed2);
        }
    }

    /**
     * Body of the board's constraints lambda. It builds a row with one weighted column per side,
     * and in each column one MatchCard per card in list order. The scope argument is checked into
     * the change mask the same way the restartable functions check their parameters.
     */
    private static final Unit layoutMatchBoard(MatchModel model, Function0 onTap, BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            // Both columns use the EN list's size, clamped to at least 1, so an empty EN list
            // still gives a count of 1 for the height calculation. Example: 5 EN cards give 5, and
            // 0 give 1.
            int cardsPerSide = Math.max(model.getEnCards().size(), 1);
            float cardHeight = MatchLayout.INSTANCE.cardHeight(((c_2) boxWithConstraintsScope).b(), cardsPerSide);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
            // The columns are 14 apart and centered vertically in the row.
            RowMeasurePolicy rowMeasurePolicy = layout.RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.spacedBy(14), Alignments.CenterVertically, composerImpl, 54);
            // Every layout node in this file is emitted the same way. Start a node, create it on
            // first insertion or reuse the existing one, then set the measure policy, the
            // composition locals, the key hash and the modifier. The key hash is set only on
            // insertion or when the stored hash differs. A matching end(true) must close the node
            // after its children.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMaps = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composerImpl, fillElement);
            ComposeUiNode.Companion.getClass();
            var constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy);
            RuntimeHelpers.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, compositionLocalMaps);
            var setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                StringBuilders.setNodeKey(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            RuntimeHelpers.set(composerImpl, ComposeUiNodeCompanion.SetModifier, modifierMaterialize);
            // A replace group wraps the column loop. It is closed with end(false) before the row
            // node's end(true), in the reverse order of opening.
            composerImpl.startReplaceGroup(544944822);
            // The loop always makes two passes: EN cards first, forming the first column, then CN
            // cards.
            Iterator<List<MatchModel.Card>> iterator2 = (Iterator) Lists.listOf(new List[]{model.getEnCards(), model.getCnCards()}).iterator();
            while (iterator2.hasNext()) {
                List<MatchModel.Card> cards = (List) iterator2.next();
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true on each of the two columns splits the row's width evenly
                // between them.
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                // Cards in a column are 16 apart and aligned to the start.
                ColumnMeasurePolicy columnMeasurePolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(16.0F), Alignments.Start, composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap compositionLocalMaps2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, weightElement);
                ComposeUiNode.Companion.getClass();
                var columnConstructor = ComposeUiNodeCompanion.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(columnConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeHelpers.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy);
                RuntimeHelpers.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, compositionLocalMaps2);
                var setCompositeKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                    StringBuilders.setNodeKey(hashCode2, composerImpl, hashCode2, setCompositeKeyHash2);
                }
                RuntimeHelpers.set(composerImpl, ComposeUiNodeCompanion.SetModifier, columnModifier);
                composerImpl.startReplaceGroup(643471977);
                for (MatchModel.Card card : cards) {
                    Integer hintPairId = model.getHintPairId();
                    int pairId = card.getPairId();
                    // A card is hinted only when the model has a hint pair id equal to the card's
                    // pairId. Example: hint 3 marks every card with pairId 3, and a null hint
                    // marks none.
                    boolean isHinted = hintPairId != null && hintPairId.intValue() == pairId;
                    // The tap lambda is remembered and rebuilt only when onTap, the model instance
                    // or the card changes. The non-short-circuit | runs all three comparisons on
                    // every pass, so each one reads its slot in the same order.
                    boolean changed2 = composerImpl.changed(onTap) | composerImpl.changedInstance(model) | composerImpl.changed(card);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = (Function0<Unit>) () -> cardTap(onTap, model, card);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    MatchCard_uFdPcIQ(card, cardHeight, isHinted, (Function0) rememberedValue, composerImpl, 0);
                }
                // Close the card loop's group, then the column node.
                composerImpl.end(false);
                composerImpl.end(true);
            }
            // Close the column loop's group, then the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the screen's onTap callback before telling the model which card was tapped, by side and
     * id, so whatever onTap does happens before the tap reaches the model.
     */
    private static final Unit tapCard(Function0 onTap, MatchModel model, MatchModel.Card card) {
        onTap.invoke();
        model.tap(card.getSide(), card.getId());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MatchBoard. It ignores the incoming flags and re-enters with the first
     * call's flags plus the force bit 1.
     */
    private static final Unit updateMatchBoard(MatchModel model, Function0 onTap, int changed, Composer composer, int changed2) {
        MatchBoard(model, onTap, composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one card as nested boxes: a clickable shell with a shake layer, a bordered frame, an
     * edge-colored fill, a face that sinks while the card is SELECTED with auto-sized text inside,
     * and a hint outline on top when the card is hinted and not yet matched. The four parameters
     * take the bit pairs starting at 1, 4, 7 and 10.
     */
    private static final void MatchCard_uFdPcIQ(MatchModel.Card card, float cardHeight, boolean hinted, Function0 onTap, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1369210245);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(card) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(cardHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(hinted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onTap) ? 2048 : 1024;
        }
        // 0x493 covers the force bit and the low bit of each pair. 1170 is 2|16|128|1024: all four
        // arguments unchanged and no force bit, the one combination passed as not needing work.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            GamePalette gamePalette = GameUiKt.gamePalette(composerImpl, 0);
            // Sink depth is 8.5% of card height with a floor of 4. Example: height 80 gives 6.8,
            // and height 40 gives 3.4, raised to 4.
            float sinkDepth = ((DpValue) MaxKt.maxDp(new DpValue(4), new DpValue(0.085F * cardHeight))).value;
            // Corner radius is 22% of card height with a floor of 12. Height 80 gives 17.6, and
            // height 40 gives 8.8, raised to 12.
            RoundedCornerShape cardShape = Shapes.rounded(((DpValue) MaxKt.maxDp(new DpValue(12), new DpValue(0.22F * cardHeight))).value);
            // The sink runs on a 120 ms tween toward sinkDepth while the card is SELECTED and back
            // toward 0 in any other state.
            State sinkState = DpAnimations.animateDpAsState(card.getState() == MatchModel.CardState.SELECTED ? sinkDepth : 0, AnimationSpecs.tween(120, 0, null, 6),
                    "sink", composerImpl, 432, 8);
            // The shake comes from the card's shake count and 8.0F. Its current value is read
            // later, inside the graphics layer block.
            Animatable shake = GameUiKt.rememberShake(card.getShakeCount(), 8.0F, composerImpl, 48);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            // Text size starts at 32% of card height for EN cards and 30% for any other side,
            // converted with the current density. Example: height 80 gives 25.6 for EN and 24
            // otherwise, before conversion.
            long textSize = density.toSp((card.getSide() == MatchModel.Side.EN ? 0.32F : 0.3F) * cardHeight);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier sizedModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), cardHeight);
            // The layer lambda is remembered and rebuilt only when the shake animatable or the
            // density changes. The non-short-circuit | makes both comparisons run on every pass.
            boolean changedShake = composerImpl.changedInstance(shake) | composerImpl.changed(density);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedShake || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = (Function1<GraphicsLayerScope, Unit>) layerScope -> shakeLayer(shake, density, layerScope);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The shake layer wraps the sized modifier before plainClick is applied, and
            // plainClick receives the card's text together with onTap.
            Modifier cardShell = GameUiKt.plainClick(GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) rememberedValue), card.getText(), onTap);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy shellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMaps = composerImpl.getCurrentCompositionLocalMap();
            Modifier shellMaterialized = ModifierMaterializer.materialize(composerImpl, cardShell);
            ComposeUiNode.Companion.getClass();
            var constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            var setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            RuntimeHelpers.set(composerImpl, setMeasurePolicy, shellPolicy);
            var setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            RuntimeHelpers.set(composerImpl, setLocals, compositionLocalMaps);
            var setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                StringBuilders.setNodeKey(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            var setModifier = ComposeUiNodeCompanion.SetModifier;
            RuntimeHelpers.set(composerImpl, setModifier, shellMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier outerFill = boxScope.b();
            MatchModel.CardState state = card.getState();
            MatchModel.CardState matched = MatchModel.CardState.MATCHED;
            // The frame gets 0.5 when the card is MATCHED and 1.0 otherwise. It also gets a 1-wide
            // border in the palette's ink color at 60% alpha, in the card's shape.
            Modifier frameModifier = Borders.border(b_2.j(outerFill, state == matched ? 0.5F : 1.0F), 1,
                    ColorUtils.withAlpha(0.6F, gamePalette.getInk_0d7_KjU()), cardShape);
            // The frame is a top-start box. Its first child is an edge box filled with the color
            // for the card's state.
            MeasurePolicy framePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMaps2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier frameMaterialized = ModifierMaterializer.materialize(composerImpl, frameModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, setMeasurePolicy, framePolicy);
            RuntimeHelpers.set(composerImpl, setLocals, compositionLocalMaps2);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                StringBuilders.setNodeKey(hashCode2, composerImpl, hashCode2, setCompositeKeyHash);
            }
            RuntimeHelpers.set(composerImpl, setModifier, frameMaterialized);
            Modifier edgeFill = boxScope.b();
            MatchColors matchColors = MatchColors.INSTANCE;
            // The edge box and the face are both children of the frame. The edge box comes first,
            // so the face is drawn over it.
            BoxKt.Box(androidx.compose.foundation.a_2.background(edgeFill, matchColors.edge_vNxB06k(card.getState()), cardShape), composerImpl, 0);
            // The face sits lower by the animated sink offset while the card is selected.
            Modifier faceModifier = androidx.compose.foundation.layout.a_2.n(
                    Borders.border(
                            androidx.compose.foundation.a_2.background(
                                    ClipKt.clip(
                                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), cardHeight - sinkDepth), 0.0F, readOffset(sinkState), 1),
                                            cardShape),
                                    matchColors.face_vNxB06k(card.getState()), RectangleShapeKt.RectangleShape),
                            2, matchColors.border_vNxB06k(card.getState()), cardShape),
                    8, 0.0F, 2);
            // The face is cardHeight minus sinkDepth tall, and sinkDepth is the largest offset the
            // sink can reach, so a fully sunk face still ends within cardHeight. The face is
            // clipped to the card shape, filled with the state's face color, outlined 2 wide in
            // the state's border color, and centers its text.
            MeasurePolicy facePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMaps3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier faceMaterialized = ModifierMaterializer.materialize(composerImpl, faceModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, setMeasurePolicy, facePolicy);
            RuntimeHelpers.set(composerImpl, setLocals, compositionLocalMaps3);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode3)) {
                StringBuilders.setNodeKey(hashCode3, composerImpl, hashCode3, setCompositeKeyHash);
            }
            RuntimeHelpers.set(composerImpl, setModifier, faceMaterialized);
            String text = card.getText();
            // The text color follows the card's state.
            androidx.compose.ui.text.TextStyle textStyle = new TextStyle(matchColors.text_vNxB06k(card.getState()), 0L, FontWeight.f, 0L, null, 3, 0L, 0, 16744442).real;
            // textSize passes the unit check before the lower auto-size bound is derived from it.
            TextUnits.checkUnit(textSize);
            // The auto-size lower bound is 55% of the start size. The masked bits carry textSize's
            // unit into the result. For 24 sp the text may shrink to 13.2 sp, in steps of 0.5 sp.
            long minTextSize = UnitPacking.scale(0.55F, textSize, textSize & 0xff00000000L);
            long stepSize = TextUnits.sp(0.5);
            // The text is laid out with step auto-sizing between minTextSize and textSize.
            BasicTextKt.b(text, null, textStyle, 0, false, 1, 0, new StepAutoSize(minTextSize, textSize, stepSize), composerImpl, 1572864, 442);
            // Close the face node, then the frame node.
            composerImpl.end(true);
            composerImpl.end(true);
            // The hint outline is drawn only for a hinted card that isn't MATCHED: 3 wide, in the
            // palette's hint color, with a fixed radius of 14 rather than the card's computed
            // radius. Each branch opens its own replace-group key so the composer can tell the two
            // layouts apart.
            if (hinted && card.getState() != matched) {
                composerImpl.startReplaceGroup(-1439701956);
                BoxKt.Box(Borders.border(boxScope.b(), 3, gamePalette.getHint_0d7_KjU(), Shapes.rounded(14)), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1447668925);
            }
            // Close whichever branch group was opened, then the shell node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // On restart the same four arguments are reused with the original flags plus the force
            // bit.
            scopeUpdateScope.block = (composer2, changed2) -> {
                MatchCard_uFdPcIQ(card, cardHeight, hinted, onTap, (Composer) composer2, RuntimeHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Reads the sink animation's current Dp as a plain float, used as the face's vertical offset.
     */
    private static final float readOffset(State state) {
        return ((DpValue) state.getValue()).value;
    }

    /**
     * Graphics-layer block: sets the horizontal translation to the shake's current value times
     * density.b() and leaves every other layer property unchanged.
     */
    private static final Unit applyShake(Animatable shake, Density density, GraphicsLayerScope layerScope) {
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        float shakeValue = ((Number) shake.getValue()).floatValue();
        float shift = density.b() * shakeValue;
        layerScope.setTranslationX(shift);
        return Unit.INSTANCE;
    }

    /**
     * Public entry of the screen. It null-checks model, onBack and onHome (record, onNext and
     * onTap are not checked), builds the dirty mask for six parameters, and renders a GamePage
     * whose content reaches matchPageContent through ScreenContentLambda.
     */
    public static final void MatchScreen(MatchModel model, Long record, Function0 onBack, Function0 onHome, Function0 onNext, Function0 onTap,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onHome, "onHome");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-665116219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(record) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onHome) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onNext) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means the caller omitted onTap. Its state bits are then set to
        // 0x30000 so it isn't compared, and a remembered value takes its place below.
        int tapDefault = defaults & 0x20;
        Function0 tapAction;
        if (tapDefault != 0) {
            dirty |= 0x30000;
            tapAction = onTap;
        } else if ((0x30000 & changed) == 0) {
            tapAction = onTap;
            dirty |= composerImpl.changedInstance(onTap) ? 131072 : 65536;
        } else {
            tapAction = onTap;
        }
        // 0x12493 covers the force bit and the low bits of all six pairs. 74898 (0x12492) means
        // every pair reads as unchanged or static with no force bit. A defaulted onTap sets
        // 0x30000, which contains 0x10000, so it can't by itself make the body run.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (tapDefault != 0) {
                // The default onTap is created once as StaticFactorySupplier(7) and kept in the
                // slot, so every later pass sees the same instance.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new StaticFactorySupplier(7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                tapAction = (Function0) rememberedValue;
            }
            // The content lambda is created under a fixed key and captures all six values, with
            // tapAction in the onTap position.
            GameUiKt.GamePage(ComposableLambdaKt.d(-606258873, new ScreenContentLambda(
                    model, onBack, onHome,
                    tapAction, record, onNext
            ), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures the resolved tapAction and the original defaults mask. On
            // restart the default is still detected, and the remembered instance is read again.
            Function0 finalTapAction = tapAction;
            scopeUpdateScope.block = (composer2, changed3) -> updateMatchScreen(model, record, onBack, onHome, onNext, finalTapAction, changed, defaults,
                    (Composer) composer2, (Integer) changed3);
        }
    }

    /**
     * A no-op callback that only returns Unit; emptyCallback forwards to it.
     */
    public static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * GamePage content: a top bar with the model's total and matched counts and the back and home
     * callbacks, then a centered middle box whose content depends on the model's phase.
     */
    public static final Unit matchPageContent(MatchModel model, Function0 onBack, Function0 onHome, Function0 onTap, Long record, Function0 onNext,
            ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$GamePage");
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            // The top bar reads total and matched from the model on each pass of this content, so
            // a recomposition shows the current counts.
            GameUiKt.GameTopBar(model.getTotal(), 1, model.getMatched(), onBack, onHome, null, null, composerImpl, 48, 96);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier middleModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(w.v_2.a(columnScope, modifierCompanion, 1.0F), 1.0F), 0.0F, 6, 1);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMaps = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composerImpl, middleModifier);
            ComposeUiNode.Companion.getClass();
            var constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            var setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            RuntimeHelpers.set(composerImpl, setMeasurePolicy, measurePolicy);
            var setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            RuntimeHelpers.set(composerImpl, setLocals, compositionLocalMaps);
            var setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                StringBuilders.setNodeKey(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            var setModifier = ComposeUiNodeCompanion.SetModifier;
            RuntimeHelpers.set(composerImpl, setModifier, modifierMaterialize);
            // Each phase opens its own replace-group key, so a phase change replaces the previous
            // content instead of reusing its slots.
            MatchModel.Phase phase = model.getPhase();
            switch (phase) {
                // DONE: a column centered horizontally and spaced 22 apart, holding the completion
                // icon, the result figures and the follow-up actions.
                case DONE: {
                    composerImpl.startReplaceGroup(-34533124);
                    HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
                    ColumnMeasurePolicy columnMeasurePolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(22), centerHorizontally, composerImpl, 54);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap compositionLocalMaps2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    RuntimeHelpers.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                    RuntimeHelpers.set(composerImpl, setLocals, compositionLocalMaps2);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                        StringBuilders.setNodeKey(hashCode2, composerImpl, hashCode2, setCompositeKeyHash);
                    }
                    RuntimeHelpers.set(composerImpl, setModifier, modifierMaterialize2);
                    // The icon vector is built once and cached for later compositions.
                    ImageVector doneVector = CachedIcons.verified;
                    if (doneVector == null) {
                        // The builder declares a 24 by 24 size and viewport. The path below has
                        // two closed subpaths, both added with one solid black fill.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Verified", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorUtils.BLACK);
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(23.0F, 12.0F);
                        path.lineToRelative(-2.44F, -2.79F);
                        path.lineToRelative(0.34F, -3.69F);
                        path.lineToRelative(-3.61F, -0.82F);
                        path.lineTo(15.4F, 1.5F);
                        path.lineTo(12.0F, 2.96F);
                        path.lineTo(8.6F, 1.5F);
                        path.lineTo(6.71F, 4.69F);
                        path.lineTo(3.1F, 5.5F);
                        path.lineTo(3.44F, 9.2F);
                        path.lineTo(1.0F, 12.0F);
                        path.lineToRelative(2.44F, 2.79F);
                        path.lineToRelative(-0.34F, 3.7F);
                        path.lineToRelative(3.61F, 0.82F);
                        path.lineTo(8.6F, 22.5F);
                        path.lineToRelative(3.4F, -1.47F);
                        path.lineToRelative(3.4F, 1.46F);
                        path.lineToRelative(1.89F, -3.19F);
                        path.lineToRelative(3.61F, -0.82F);
                        path.lineToRelative(-0.34F, -3.69F);
                        path.lineTo(23.0F, 12.0F);
                        path.close();
                        path.moveTo(10.09F, 16.72F);
                        path.lineToRelative(-3.8F, -3.81F);
                        path.lineToRelative(1.48F, -1.48F);
                        path.lineToRelative(2.32F, 2.33F);
                        path.lineToRelative(5.85F, -5.87F);
                        path.lineToRelative(1.48F, 1.48F);
                        path.lineTo(10.09F, 16.72F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                        doneVector = builder.build();
                        CachedIcons.verified = doneVector;
                    }
                    // The icon is tinted with the shared matched-text color and sized 50.
                    long matchedText = MatchColors.INSTANCE.getMATCHED_TEXT_0d7_KjU();
                    IconKt.Icon(doneVector, null, androidx.compose.foundation.layout.d_2.j(modifierCompanion, 50), matchedText, composerImpl, 3504, 0);
                    // The result shows the model's last stars, misses and last outcome, plus the
                    // record passed into the screen, which may be null.
                    GameUiKt.GameResult(model.getLastStars(), model.getMisses(), model.getLastOutcome(), record, false,
                            composerImpl, 0, 16);
                    // The first action callback is a remembered ScreenFactory built from onTap and
                    // the model, rebuilt only when either changes. onNext and onHome are passed
                    // through unchanged.
                    boolean changed2 = composerImpl.changed(onTap) | composerImpl.changedInstance(model);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new ScreenFactory(3, onTap, model);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    GameUiKt.GameDoneActions((Function0) rememberedValue, onNext, onHome, false, composerImpl, 0, 8);
                    // Close the column node, then the DONE group.
                    composerImpl.end(true);
                    composerImpl.end(false);
                    break;
                }
                // FAILED: shows the model's fail message with a route home.
                case FAILED:
                    composerImpl.startReplaceGroup(1938566150);
                    GameUiKt.GameFailed_xqIIw2o(model.getFailMessage(), onHome, null, null, composerImpl, 0, 12);
                    composerImpl.end(false);
                    break;
                // LOADING: an empty group, so the middle box stays blank.
                case LOADING:
                    composerImpl.startReplaceGroup(1938568741);
                    composerImpl.end(false);
                    break;
                // PLAYING: the board is called with flags 0, so it compares model and onTap
                // itself.
                case PLAYING:
                    composerImpl.startReplaceGroup(1938570334);
                    MatchBoard(model, onTap, composerImpl, 0);
                    composerImpl.end(false);
                    break;
                // Any other phase value closes its group and then throws
                // NoWhenBranchMatchedException.
                default:
                    composerImpl.startReplaceGroup(1938546974);
                    composerImpl.end(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the middle box node opened before the switch.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs onTap first and then restarts the model, the same order tapCard uses for a tap.
     */
    public static final Unit restartMatch(Function0 onTap, MatchModel model) {
        onTap.invoke();
        model.restart();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MatchScreen. It re-enters with the caller's flags plus the force bit and
     * the same defaults mask.
     */
    public static final Unit updateMatchScreen(MatchModel model, Long record, Function0 onBack, Function0 onHome, Function0 onNext, Function0 onTap,
            int changed, int defaults, Composer composer, int changed3) {
        MatchScreen(model, record, onBack, onHome, onNext, onTap, composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Entry points used by the lambda classes created in this file.
    public static Unit pageContent(MatchModel model, Function0 onBack, Function0 onHome, Function0 onTap, Long record, Function0 onNext,
            ColumnScope columnScope, Composer composer, int changed) {
        // Forwards unchanged to matchPageContent. The parameter order model, onBack, onHome,
        // onTap, record, onNext matches the order MatchScreen passes to ScreenContentLambda.
        return matchPageContent(model, onBack, onHome, onTap, record, onNext, columnScope, composer, changed);
    }

    /**
     * Public route to restartMatch.
     */
    public static Unit restart(Function0 onTap, MatchModel model) {
        return restartMatch(onTap, model);
    }

    /**
     * Public route to applyShake; each card's remembered layer lambda calls this one.
     */
    public static Unit shakeLayer(Animatable shake, Density density, GraphicsLayerScope layerScope) {
        return applyShake(shake, density, layerScope);
    }

    /**
     * Called by MatchBoard's constraints lambda; forwards to layoutMatchBoard.
     */
    public static Unit boardContent(MatchModel model, Function0 onTap, BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int changed) {
        return layoutMatchBoard(model, onTap, boxWithConstraintsScope, composer, changed);
    }

    /**
     * Public route to emptyAction.
     */
    public static Unit emptyCallback() {
        return emptyAction();
    }

    /**
     * Called by each card's remembered tap lambda; forwards to tapCard.
     */
    public static Unit cardTap(Function0 onTap, MatchModel model, MatchModel.Card card) {
        return tapCard(onTap, model, card);
    }
}
