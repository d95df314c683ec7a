/*
 * Builds the leaderboard rules bottom sheet. LeaderboardRulesSheet reads the game palette, derives
 * a gold colour through RankColors, and passes onDismiss plus a content lambda to
 * ModalBottomSheetKt.a. That content runs sheetContent, which wraps sheetBody in
 * PadScaleKt.PadScaledWindow. sheetBody lays out a header row with the 规则 title and a 知道了 label
 * wired to dismiss, then a column holding StarsBlock and RankBlock. StarsBlock draws a bordered
 * table from the static ITEMS list using TableHeader, TableRow_533V2PY, HDivider and VDivider, and
 * RankBlock lists the static QA pairs. Most composables here open a restart group, fold the
 * caller's $changed bits into $dirty, skip the body when nothing changed, and register a block
 * that re-enters through the matching Scoped and Restart methods.
 */
package com.dorrevo.app.tu.leaderboard;

import app.runtime.internal.b_2;

import app.compose.adapters.ImeSlotLambda;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;

import border.BorderKt;

import collections.CollectionsKt;

import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.games.GameUiKt;
import com.dorrevo.app.ui.PadScaleKt;

import composable.ComposableLambdaImpl;
import composable.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;

import font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import graphics.RectangleShapeKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.SpacerKt;

import material3.ModalBottomSheetKt;
import material3.TextKt;

import node.ComposeUiNodeCompanion;


import app.ui.lambdas.RulesLambda;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import style.TextAlign;


import t1.s_2;


import ui.Alignments;
import ui.ModifierMaterializer;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import checks.Preconditions;

/**
 * 排行榜「规则」底部弹窗：星星怎么来、排行榜怎么排。
 */
public abstract class LeaderboardRulesKt {

    /**
     * Rows of the star table, one per lesson stage (introduction, read-along, compare,
     * fill-in-the-blank, mini-games). Each holds the stage name, what the learner must do and the
     * stars earned. StarsBlock iterates the list in this order, so reordering entries reorders the
     * table. The 约 30 颗 total row in StarsBlock is a typed literal, not summed from these entries,
     * so editing a star count here leaves that total as it is.
     */
    private static final List<RuleItem> ITEMS = CollectionsKt.listOf(new RuleItem[]{new RuleItem("介绍", "把这一课的介绍看完", "1 颗"), new RuleItem("跟读", "每读完一句", "每句 1 颗"), new RuleItem("对比", "完整听完一遍", "5 颗"), new RuleItem("填空", "把整段录完", "5 颗"), new RuleItem("小游戏", "重复练习可以提高成绩", "各 1～3 颗")});

    /**
     * Question and answer pairs for the ranking section, read by RankBlock as getFirst for the
     * bold question and getSecond for the answer. They explain groups of 15 regrouped each Monday
     * by cumulative stars, ranking by cumulative stars, stars that never reset, entry on the first
     * star, and late joiners filling the last group. Both lists are built once when the class
     * loads and shared by every composition.
     */
    private static final List<Pair> QA = CollectionsKt.listOf(new Pair[]{new Pair("跟谁比？", "每组 15 个人，每周一重新分组：按当时的累计星星从高到低，每 15 人一组。同一组里大家的星星数接近，追得上也守得住。"), new Pair("怎么排名？", "按累计星星从多到少排。学得多就往上走。"), new Pair("星星会清零吗？", "永远不清零。今天拿到的星星会一直留着。"), new Pair("我什么时候进组？", "拿到第一颗星就进组。还没拿到星星的人不占名额，也不会挡住别人。"), new Pair("中间加入怎么办？", "补进最后一组；这一组满 15 人，就开新的一组。")});

    /**
     * Full-width horizontal rule one unit tall, drawn between table rows. Its colour comes from
     * s_2.b with factor 0.14 on the palette ink, the same factor that VDivider and the table
     * border in StarsBlock use, so all table lines match.
     */
    private static final void HDivider(GamePalette palette, Composer $composer, int $changed) {
        int $dirty;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // The fixed group key ties this composable's saved state to its group; changing it makes
        // earlier output count as a different group.
        $composer2.startRestartGroup(51030035);
        // The palette slot is bits 1 and 2 (mask 6). When the caller left it zero, the composer
        // compares palette with its previous value and records 4 for changed or 2 for unchanged;
        // otherwise the caller's verdict is kept.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(palette) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The second argument is false only when bit 0 is clear and the palette slot reads exactly
        // 2 (unchanged); in that case skipToGroupEnd keeps the previous output instead of
        // rebuilding the spacer.
        if ($composer2.N($dirty & 1, ($dirty & 3) != 2)) {
            SpacerKt.Spacer(androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.d_2.e(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1), s_2.b(0.14F, palette.getInk_0d7_KjU()), RectangleShapeKt.RectangleShape), $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, that scope gets a block able to run this divider
        // again with the same palette and the original $changed.
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // RulesLambda gets palette, the original $changed and selector 1; RankBlock,
            // TableHeader and VDivider pass 0, 2 and 3 to the same class.
            scope.block = new RulesLambda(palette, $changed, 1);
        }
    }

    /**
     * Restart path for HDivider: ORs bit 0 into the stored $changed and routes it through
     * updateChangedFlags before calling HDivider again. Inside HDivider a set bit 0 makes ($dirty
     * & 3) != 2 true whatever the palette slot says.
     */
    private static final Unit hDividerScoped(GamePalette palette, int $changed, Composer $composer, int $force) {
        HDivider(palette, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. onDismiss must be non-null (checked below) and is the only parameter, so
     * its slot is the only one tracked in $dirty.
     */
    public static final void LeaderboardRulesSheet(Function0<Unit> onDismiss, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1016324838);
        if (($changed & 6) == 0) {
            // onDismiss is a function object, so its slot is filled through changedInstance rather
            // than changed and recorded as 4 or 2.
            $dirty = $changed | ($composer2.changedInstance(onDismiss) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer2.N($dirty & 1, ($dirty & 3) != 2)) {
            // Palette and gold are resolved once per run of this body and captured by the content
            // lambda, so every part of the sheet uses the same colours; gold is the RankColors
            // gold entry for this palette.
            final GamePalette p = GameUiKt.gamePalette($composer2, 0);
            final long gold = new RankColors(p).getGold_0d7_KjU();
            // Maximum sheet width from PadScaleKt, passed as the fourth argument of
            // ModalBottomSheetKt.a.
            float padSheetMaxWidth = PadScaleKt.padSheetMaxWidth($composer2, 0);
            // onDismiss goes first, the palette's cream colour sixth, then a fixed singleton
            // lambda and the content lambda keyed 613908983 that calls sheetContent. $dirty & 14
            // forwards onDismiss's change bits to the callee's first slot; 0x30000000 and 3538 are
            // fixed flag values.
            ModalBottomSheetKt.a(onDismiss, null, ModalBottomSheetKt.f(null, 6, $composer2, 2), padSheetMaxWidth, null, p.getCream_0d7_KjU(), 0L, 0.0F, 0L, ComposableSingletons$LeaderboardRulesKt.INSTANCE.getLambda$1811648311$app_storeRelease(), null, null, ComposableLambdaKt.d(613908983, (Function3) (obj, composer, num) -> sheetContent(p, onDismiss, gold, (ColumnScope) obj, (Composer) composer, (Integer) num), $composer2), $composer2, $dirty & 14 | 0x30000000, 3538);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart block re-enters through sheetRestart with the original onDismiss and
            // $changed; that path sets bit 0 before calling this method again.
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (c, force) -> sheetRestart(onDismiss, $changed, c, force);
        }
    }

    /**
     * Content lambda body, receiving the sheet's ColumnScope receiver, which it only null-checks.
     * It skips when bits 0 and 4 of changed read exactly 16. Otherwise it places sheetBody,
     * reached through sheetBodyContent, inside PadScaleKt.PadScaledWindow with flags 6.
     */
    private static final Unit sheetContent(GamePalette t, Function0<Unit> dismiss, long gold, ColumnScope $this$ModalBottomSheet, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
        ComposerImpl $composer2 = (ComposerImpl) composer;
        if ($composer2.N(changed & 1, (changed & 17) != 16)) {
            PadScaleKt.PadScaledWindow(ComposableLambdaKt.d(1189747525, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (c, ch) -> sheetBodyContent(t, dismiss, gold, c, ch), $composer2), $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the sheet: a header row, then a body column. It opens no restart group of its own;
     * its skip test looks at bits 0 and 1 of changed. Both layouts use one node sequence: start a
     * reusable node, create it while inserting or reuse the existing one, apply measure policy,
     * composition locals, key hash and modifier, emit the children, then end(true).
     */
    private static final Unit sheetBody(GamePalette t, Function0<Unit> dismiss, long gold, Composer $composer, int changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.N(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // 20 serves both as the side padding for header and body and as the gap between
            // StarsBlock and RankBlock; 4 goes into the header padding and into the close label's
            // padding.
            float sidePadding = 20;
            float smallPadding = 4;
            Modifier headerPadding = androidx.compose.foundation.layout.a_2.p(fillWidth, sidePadding, 0.0F, sidePadding, smallPadding, 2);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = layout.RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.Start, centerVertically, $composer2, 48);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer2, headerPadding);
            var constructor = ComposeUiNodeCompanion.Constructor;
            // The order matters: the node has to exist, created while inserting or reused
            // otherwise, before the measure policy, locals and modifier are applied to it.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            var setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            b_2.z($composer2, setMeasurePolicy, rowPolicy);
            var setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            b_2.z($composer2, setLocals, localMap);
            var setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compound key hash, so an unchanged node is not rewritten on every
            // pass.
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode)) {
                a0.s_2.v(hashCode, $composer2, hashCode, setKeyHash);
            }
            var setModifier = ComposeUiNodeCompanion.SetModifier;
            b_2.z($composer2, setModifier, rowModifier);
            long titleSize = ka.a_2.getSp(17);
            FontWeight weight = FontWeight.h;
            long ink = t.getInk_0d7_KjU();
            // A layout weight has to be positive; this check throws IllegalArgumentException
            // otherwise, and the constant 1.0 passes it.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title takes weight 1 with fill true, so it absorbs the row's spare width and
            // pushes the close label to the far end; CenterVertically aligns both on one line.
            TextKt.b("规则", new LayoutWeightElement(1.0F, true), ink, titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 131024);
            long closeSize = ka.a_2.getSp(15);
            long closeInk = t.getInk_0d7_KjU();
            // Close label: dismiss is handed to foundation a_2.d along with the label text, and
            // padding 4 and 8 wraps the result. Ink and weight match the title, but the size is 15
            // against the title's 17.
            TextKt.b("知道了", androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.a_2.d(companion, false, "知道了", null, dismiss, 13), smallPadding, 8), closeInk, closeSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 131024);
            // Closes the header row node before the body column starts, so the column is a sibling
            // of the row rather than its child.
            $composer2.end(true);
            // Body padding is 20 at both sides, with 12 and 28 in the other two positions.
            Modifier bodyPadding = androidx.compose.foundation.layout.a_2.padding(ka.a_2.I(SizeKt.fillMaxWidth(companion, 1.0F), ka.a_2.B($composer2)), sidePadding, 12, sidePadding, 28);
            // Column spaced by 20 with start alignment; its two children are the stars section and
            // the ranking section.
            ColumnMeasurePolicy columnPolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(sidePadding), Alignments.Start, $composer2, 6);
            int hashCode2 = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize($composer2, bodyPadding);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            b_2.z($composer2, setMeasurePolicy, columnPolicy);
            b_2.z($composer2, setLocals, localMap2);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode2)) {
                a0.s_2.v(hashCode2, $composer2, hashCode2, setKeyHash);
            }
            b_2.z($composer2, setModifier, columnModifier);
            // This order fixes what is shown: stars table first, then the ranking Q&A. Both get
            // the same palette; only the stars section receives gold.
            StarsBlock_RPmYEkk(t, gold, $composer2, 0);
            RankBlock(t, $composer2, 0);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path for LeaderboardRulesSheet, reached through sheetRestart. Bit 0 is ORed in
     * before updateChangedFlags; inside LeaderboardRulesSheet a set bit 0 makes ($dirty & 3) != 2
     * true.
     */
    private static final Unit sheetScoped(Function0<Unit> onDismiss, int $changed, Composer $composer, int $force) {
        LeaderboardRulesSheet(onDismiss, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width note box: the text sits on a rounded background (corner 13) tinted from ink with
     * factor 0.07, padded by 12. StarsBlock places it once, under the table.
     */
    private static final void Note(String text, GamePalette palette, Composer $composer, int $changed) {
        int $dirty;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1926943351);
        // text uses bits 1–2 (mask 6) and palette bits 4–5 (mask 48); each is compared only when
        // the caller left its slot empty.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(palette) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and both unchanged bits (2 and 16). The body is skipped only when
        // the result is exactly 18, meaning both arguments are unchanged and no rerun is forced.
        if ($composer2.N($dirty & 1, ($dirty & 19) != 18)) {
            long textSize = ka.a_2.getSp(13);
            FontWeight weight = FontWeight.e;
            long ink = palette.getInk_0d7_KjU();
            // $dirty & 14 passes text's change bits into the first slot of TextKt.b; 199680 is a
            // fixed set of bits for other slots.
            TextKt.b(text, androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.a_2.background(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), s_2.b(0.07F, palette.getInk_0d7_KjU()), RoundedCornerShapeKt.RoundedCornerShape(13)), 12), ink, textSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, $dirty & 14 | 199680, 0, 131024);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The rerun goes through noteRestart, which sets bit 0 and calls Note again with the
            // same text and palette.
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (c, force) -> noteRestart(text, palette, $changed, c, force);
        }
    }

    private static final Unit noteScoped(String text, GamePalette palette, int $changed, Composer $composer, int $force) {
        Note(text, palette, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Ranking section: a column spaced by 10 holding a size 16 title, a subtitle saying the board
     * compares one group of peers rather than the whole country, and an inner column listing QA.
     * Three node levels are nested, and the closing calls at the end must match them in reverse
     * order.
     */
    private static final void RankBlock(GamePalette palette, Composer $composer, int $changed) {
        int $dirty;
        HorizontalAlignment start = Alignments.Start;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1477560409);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(palette) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer2.N($dirty & 1, ($dirty & 3) != 2)) {
            ColumnMeasurePolicy columnPolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(10), start, $composer2, 6);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize($composer2, companion);
            var constructor = ComposeUiNodeCompanion.Constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            var setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            b_2.z($composer2, setMeasurePolicy, columnPolicy);
            var setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            b_2.z($composer2, setLocals, localMap);
            var setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode)) {
                a0.s_2.v(hashCode, $composer2, hashCode, setKeyHash);
            }
            var setModifier = ComposeUiNodeCompanion.SetModifier;
            b_2.z($composer2, setModifier, columnModifier);
            long titleSize = ka.a_2.getSp(16);
            FontWeight weight = FontWeight.h;
            TextKt.b("🏆 排行榜怎么排", null, palette.getInk_0d7_KjU(), titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 131026);
            long subtitleSize = ka.a_2.getSp(13);
            // The subtitle uses textSecondary instead of ink and has no explicit weight, so it
            // reads lighter than the title.
            TextKt.b("榜是「同一组小伙伴之间」的比拼，不是全国榜。", null, palette.getTextSecondary_0d7_KjU(), subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 3078, 0, 131058);
            Modifier listPadding = androidx.compose.foundation.layout.a_2.p(companion, 0.0F, 2, 0.0F, 0.0F, 13);
            // Spacing between Q&A items is 12, wider than the 3 used inside each item, so each
            // pair reads as its own block.
            ColumnMeasurePolicy listPolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(12), start, $composer2, 6);
            int hashCode2 = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier listModifier = ModifierMaterializer.materialize($composer2, listPadding);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            b_2.z($composer2, setMeasurePolicy, listPolicy);
            b_2.z($composer2, setLocals, localMap2);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode2)) {
                a0.s_2.v(hashCode2, $composer2, hashCode2, setKeyHash);
            }
            b_2.z($composer2, setModifier, listModifier);
            // A replace group brackets the loop so the number of item nodes can vary without
            // shifting the groups around it; end(false) closes it.
            $composer2.startReplaceGroup(632912671);
            // Each pair becomes its own column node. Each iteration opens and closes exactly one
            // node, so the composer stack is balanced after every pass.
            for (Pair qaItem : QA) {
                String question = (String) qaItem.getFirst();
                String answer = (String) qaItem.getSecond();
                ColumnMeasurePolicy itemPolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.spacedBy(3), start, $composer2, 6);
                int hashCode3 = Long.hashCode($composer2.compoundKeyHash);
                CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
                Modifier itemModifier = ModifierMaterializer.materialize($composer2, companion);
                var itemConstructor = ComposeUiNodeCompanion.Constructor;
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(itemConstructor);
                } else {
                    $composer2.useNode();
                }
                b_2.z($composer2, ComposeUiNodeCompanion.SetMeasurePolicy, itemPolicy);
                b_2.z($composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap3);
                var itemSetKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode3)) {
                    a0.s_2.v(hashCode3, $composer2, hashCode3, itemSetKeyHash);
                }
                b_2.z($composer2, ComposeUiNodeCompanion.SetModifier, itemModifier);
                // The question is size 13.5 with weight h in plain ink; the answer below is size
                // 13 with ink passed through s_2.b with 0.8, the same tint TableRow uses for its
                // middle column.
                long questionSize = ka.a_2.getSp(13.5);
                FontWeight questionWeight = FontWeight.h;
                TextKt.b(question, null, palette.getInk_0d7_KjU(), questionSize, questionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199680, 0, 131026);
                long answerSize = ka.a_2.getSp(13);
                TextKt.b(answer, null, s_2.b(0.8F, palette.getInk_0d7_KjU()), answerSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 3072, 0, 131058);
                $composer2.end(true);
            }
            // Closes in reverse order of opening: the replace group, then the list column, then
            // the outer column. Dropping or reordering any of these leaves the composer's group
            // stack unbalanced.
            $composer2.end(false);
            $composer2.end(true);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // Same RulesLambda class as HDivider, but with selector 0.
            scope.block = new RulesLambda(palette, $changed, 0);
        }
    }

    /**
     * Restart path for RankBlock; it ORs in bit 0 before updateChangedFlags, like the other Scoped
     * methods.
     */
    private static final Unit rankBlockScoped(GamePalette palette, int $changed, Composer $composer, int $force) {
        RankBlock(palette, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stars section: a column spaced by 10 with a title, a bordered table and a closing note. The
     * table is a header, then a horizontal divider and a row for each ITEMS entry, then one more
     * divider and a bold total row. With the five ITEMS entries this gives six dividers and six
     * rows under the header.
     */
    private static final void StarsBlock_RPmYEkk(GamePalette palette, long gold, Composer $composer, int $changed) {
        int $dirty;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2031141125);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(palette) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // gold uses slot bits 4–5 (mask 48); it is compared as a long through changed and recorded
        // as 32 or 16.
        int $dirty2 = ($changed & 48) == 0 ? $dirty | ($composer2.changed(gold) ? 32 : 16) : $dirty;
        // Skipped only when bit 0 is clear and both palette and gold read unchanged, that is, when
        // mask 19 gives exactly 18.
        if ($composer2.N($dirty2 & 1, ($dirty2 & 19) != 18)) {
            // One rounded shape with radius 12 is reused for the table's background, border and
            // clip, so all three follow the same outline.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12);
            SpacedArrangement spacing = Arrangement.spacedBy(10);
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy columnPolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(spacing, start, $composer2, 6);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize($composer2, companion);
            var constructor = ComposeUiNodeCompanion.Constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            var setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            b_2.z($composer2, setMeasurePolicy, columnPolicy);
            var setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            b_2.z($composer2, setLocals, localMap);
            var setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode)) {
                a0.s_2.v(hashCode, $composer2, hashCode, setKeyHash);
            }
            var setModifier = ComposeUiNodeCompanion.SetModifier;
            b_2.z($composer2, setModifier, columnModifier);
            long titleSize = ka.a_2.getSp(16);
            FontWeight weight = FontWeight.h;
            TextKt.b("⭐ 星星怎么来", null, palette.getInk_0d7_KjU(), titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 131026);
            // Modifier chain for the table: full width, padding, a background tinted 0.04 from
            // ink, a 1-unit border tinted 0.14, and a clip, all on the same shape. The clip keeps
            // the header's background inside the rounded corners.
            Modifier tableBox = ClipKt.clip(BorderKt.border(androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.a_2.p(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13), s_2.b(0.04F, palette.getInk_0d7_KjU()), shape), 1, s_2.b(0.14F, palette.getInk_0d7_KjU()), shape), shape);
            // Rows stack with Arrangement.Top and no spacing, so the dividers alone separate them.
            ColumnMeasurePolicy tablePolicy = layout.ColumnMeasurePolicyKt.columnMeasurePolicy(Arrangement.Top, start, $composer2, 0);
            int hashCode2 = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier tableModifier = ModifierMaterializer.materialize($composer2, tableBox);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            b_2.z($composer2, setMeasurePolicy, tablePolicy);
            b_2.z($composer2, setLocals, localMap2);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode2)) {
                a0.s_2.v(hashCode2, $composer2, hashCode2, setKeyHash);
            }
            b_2.z($composer2, setModifier, tableModifier);
            // Palette's own bits 1–3 are forwarded unchanged, because palette is the first
            // parameter of TableHeader and HDivider as well.
            int paletteFlags = $dirty2 & 14;
            TableHeader(palette, $composer2, paletteFlags);
            // Replace group around the row loop, whose length follows ITEMS; end(false) closes it
            // before the total row.
            $composer2.startReplaceGroup(-478754149);
            for (RuleItem row : ITEMS) {
                HDivider(palette, $composer2, paletteFlags);
                String stage = row.getStage();
                String how = row.getHow();
                String stars = row.getStars();
                // Shifting by 12 moves palette bits 1–3 to 13–15 (mask 57344) and gold bits 4–6 to
                // 16–18 (mask 458752), the fifth and sixth slots of TableRow_533V2PY, where
                // palette and gold sit. For example, a gold verdict of 32 becomes 131072, which is
                // TableRow's changed value for gold. 3072 fills the bold slot because false is a
                // literal.
                int shifted = $dirty2 << 12;
                TableRow_533V2PY(stage, how, stars, false, palette, gold, $composer2, 57344 & shifted | 3072 | 458752 & shifted);
            }
            $composer2.end(false);
            HDivider(palette, $composer2, paletteFlags);
            int shifted = $dirty2 << 12;
            // Total row: 3510 is 3072 plus 438, and 438 = 6 + 48 + 384 also fills the stage, how
            // and stars slots, since all four of those arguments are literals here. bold true
            // raises the stars text size from 13 to 14.
            TableRow_533V2PY("合计", "", "约 30 颗", true, palette, gold, $composer2, shifted & 57344 | 3510 | shifted & 458752);
            // Closes the table column before the note, so the note sits outside the bordered box
            // but inside the section column.
            $composer2.end(true);
            // Palette bits 1–3 shifted left by 3 land in bits 4–6 (mask 112), Note's palette slot;
            // 6 fills the text slot for the literal note, which says a lesson counts once a day
            // and another lesson can still earn stars.
            Note("一节课一天只算一次，换一节课还能再拿。", palette, $composer2, $dirty2 << 3 & 112 | 6);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The rerun goes through starsBlockRestart with the same palette, gold and original
            // $changed.
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (c, force) -> starsBlockRestart(palette, gold, $changed, c, force);
        }
    }

    /**
     * Restart path for StarsBlock_RPmYEkk; it ORs in bit 0 before updateChangedFlags.
     */
    private static final Unit starsBlockScoped(GamePalette palette, long gold, int $changed, Composer $composer, int $force) {
        StarsBlock_RPmYEkk(palette, gold, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Header row of the stars table: three captions separated by vertical dividers, on a
     * background tinted 0.04 from ink. Its column widths (66, weight 1, 92) and TextAlign values
     * must stay in step with TableRow_533V2PY, or the header stops lining up with the rows.
     */
    private static final void TableHeader(GamePalette palette, Composer $composer, int $changed) {
        int $dirty;
        // Flags for the two fixed-width captions: 3126 = 3072 + 48 + 6 fills the text and modifier
        // slots, leaving align's slot (384) clear so headerCell compares align.value. The middle
        // caption uses 3078, which also leaves the modifier slot clear.
        Integer headerFlags = 3126;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1348768225);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(palette) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer2.N($dirty & 1, ($dirty & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier background = androidx.compose.foundation.a_2.background(SizeKt.fillMaxWidth(companion, 1.0F), s_2.b(0.04F, palette.getInk_0d7_KjU()), RectangleShapeKt.RectangleShape);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier rowHeight = androidx.compose.foundation.layout.a_2.f(background);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = layout.RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.Start, centerVertically, $composer2, 48);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer2, rowHeight);
            var constructor = ComposeUiNodeCompanion.Constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            b_2.z($composer2, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            b_2.z($composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            var setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode)) {
                a0.s_2.v(hashCode, $composer2, hashCode, setKeyHash);
            }
            b_2.z($composer2, ComposeUiNodeCompanion.SetModifier, rowModifier);
            // headerCell is wrapped once with palette captured and invoked three times; each call
            // supplies its own caption, modifier and alignment.
            ComposableLambdaImpl cell = ComposableLambdaKt.d(472647094, (Function5) (text, modifier, align, composer, changed) -> headerCell(palette, (String) text, (Modifier) modifier, (TextAlign) align, (Composer) composer, (Integer) changed), $composer2);
            // The stage column is fixed at 66 wide, the same as in TableRow; every caption gets
            // padding 10 and 9.
            Modifier stageWidth = androidx.compose.foundation.layout.d_2.n(companion, 66);
            float horizontal = 10;
            float vertical = 9;
            // The stage and how captions use TextAlign(5); the stars caption uses TextAlign(6),
            // the value TableRow gives its star text.
            cell.invoke("环节", androidx.compose.foundation.layout.a_2.padding(stageWidth, horizontal, vertical), new TextAlign(5), $composer2, headerFlags);
            // VDivider's only parameter is palette, so palette bits 1–3 pass straight through.
            int paletteFlags = $dirty & 14;
            VDivider(palette, $composer2, paletteFlags);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            cell.invoke("要做到", androidx.compose.foundation.layout.a_2.padding(new LayoutWeightElement(1.0F, true), horizontal, vertical), new TextAlign(5), $composer2, 3078);
            VDivider(palette, $composer2, paletteFlags);
            // The stars column is fixed at 92, matching the width TableRow gives its star values.
            cell.invoke("星星", androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.d_2.n(companion, 92), horizontal, vertical), new TextAlign(6), $composer2, headerFlags);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new RulesLambda(palette, $changed, 2);
        }
    }

    /**
     * Renders one header caption in textSecondary, size 11.5, weight h. t and m are null-checked,
     * and align is compared through its int value rather than as an object.
     */
    private static final Unit headerCell(GamePalette palette, String t, Modifier m, TextAlign align, Composer composer, int changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(m, "m");
        ComposerImpl $composer2 = (ComposerImpl) composer;
        if ((changed & 6) == 0) {
            $dirty = ($composer2.changed(t) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer2.changed(m) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int alignValue = align.value;
            $dirty |= $composer2.changed(alignValue) ? 256 : 128;
        }
        // 1171 is bit 0 plus 2, 16, 128 and 1024; the body is skipped only when the masked value
        // is exactly 1170.
        if ($composer2.N($dirty & 1, ($dirty & 1171) != 1170)) {
            long textSize = ka.a_2.getSp(11.5);
            FontWeight weight = FontWeight.h;
            // $dirty << 21 & 1879048192 moves align's bits 7–9 up to bits 28–30, while t and m
            // bits pass through with masks 14 and 112.
            TextKt.b(t, m, palette.getTextSecondary_0d7_KjU(), textSize, weight, null, 0L, null, align, 0L, 0, false, 0, 0, null, $composer2, $dirty & 14 | 199680 | $dirty & 112 | $dirty << 21 & 1879048192, 0, 130512);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path for TableHeader; it ORs in bit 0 before updateChangedFlags.
     */
    private static final Unit tableHeaderScoped(GamePalette palette, int $changed, Composer $composer, int $force) {
        TableHeader(palette, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One data row: stage (fixed 66, weight h, 13.5), what to do (weight 1, size 13, ink tinted
     * 0.8) and stars (fixed 92, gold, TextAlign(6)), separated by two VDividers. bold changes only
     * the stars size: 14 when true, 13 otherwise. Each of the six parameters has a three-bit slot
     * in $changed, from mask 6 up to 196608.
     */
    private static final void TableRow_533V2PY(String stage, String how, String stars, boolean bold, GamePalette palette, long gold, Composer $composer, int $changed) {
        int $dirty = $changed;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(129986018);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(stage) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(how) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(stars) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(bold) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(palette) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(gold) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged bits 2, 16, 128, 1024, 8192 and 65536, and 74899
        // adds bit 0. So the row is skipped only when every argument reads unchanged and no rerun
        // is forced.
        if ($composer2.N($dirty & 1, ($dirty & 74899) != 74898)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier rowHeight = androidx.compose.foundation.layout.a_2.f(fillWidth);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = layout.RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.Start, centerVertically, $composer2, 48);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer2, rowHeight);
            var constructor = ComposeUiNodeCompanion.Constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            b_2.z($composer2, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            b_2.z($composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            var setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode)) {
                a0.s_2.v(hashCode, $composer2, hashCode, setKeyHash);
            }
            b_2.z($composer2, ComposeUiNodeCompanion.SetModifier, rowModifier);
            long stageSize = ka.a_2.getSp(13.5);
            FontWeight weight = FontWeight.h;
            long ink = palette.getInk_0d7_KjU();
            Modifier stageWidth = androidx.compose.foundation.layout.d_2.n(companion, 66);
            float horizontal = 10;
            float vertical = 11;
            TextKt.b(stage, androidx.compose.foundation.layout.a_2.padding(stageWidth, horizontal, vertical), ink, stageSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, $dirty & 14 | 199728, 0, 131024);
            // Palette sits in bits 13–15, so shifting right by 12 and masking with 14 puts its
            // bits into VDivider's first slot.
            int paletteFlags = $dirty >> 12 & 14;
            VDivider(palette, $composer2, paletteFlags);
            long howSize = ka.a_2.getSp(13);
            long howColor = s_2.b(0.8F, palette.getInk_0d7_KjU());
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // $dirty >> 3 & 14 moves how's bits 4–6 down to 1–3, the first slot of TextKt.b.
            TextKt.b(how, androidx.compose.foundation.layout.a_2.padding(new LayoutWeightElement(1.0F, true), horizontal, vertical), howColor, howSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, $dirty >> 3 & 14 | 3072, 0, 131056);
            VDivider(palette, $composer2, paletteFlags);
            long starsSize = bold ? ka.a_2.getSp(14) : ka.a_2.getSp(13);
            // $dirty >> 6 & 14 brings stars' bits 7–9 to the first slot, and $dirty >> 9 & 896
            // brings gold's bits 16–18 down to 7–9, the third slot, which is where gold is passed.
            TextKt.b(stars, androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.d_2.n(companion, 92), horizontal, vertical), gold, starsSize, weight, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, $composer2, $dirty >> 6 & 14 | 196656 | $dirty >> 9 & 896, 0, 130512);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The rerun goes through tableRowScoped with all six arguments and the original
            // $changed.
            scope.block = (composer, force) -> tableRowScoped(stage, how, stars, bold, palette, gold, $changed, (Composer) composer, (Integer) force);
        }
    }

    /**
     * Restart path for TableRow_533V2PY; it ORs in bit 0 before updateChangedFlags.
     */
    private static final Unit tableRowScoped(String stage, String how, String stars, boolean bold, GamePalette palette, long gold, int $changed, Composer $composer, int $force) {
        TableRow_533V2PY(stage, how, stars, bold, palette, gold, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Vertical rule one unit wide that fills the row's height, with the same 0.14 ink tint as
     * HDivider; TableHeader and TableRow place two in each row.
     */
    private static final void VDivider(GamePalette palette, Composer $composer, int $changed) {
        int $dirty;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-774091579);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(palette) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer2.N($dirty & 1, ($dirty & 3) != 2)) {
            SpacerKt.Spacer(androidx.compose.foundation.a_2.background(SizeKt.fillMaxHeight(androidx.compose.foundation.layout.d_2.n(ModifierCompanion.INSTANCE, 1), 1.0F), s_2.b(0.14F, palette.getInk_0d7_KjU()), RectangleShapeKt.RectangleShape), $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new RulesLambda(palette, $changed, 3);
        }
    }

    /**
     * Restart path for VDivider; it ORs in bit 0 before updateChangedFlags.
     */
    private static final Unit vDividerScoped(GamePalette palette, int $changed, Composer $composer, int $force) {
        VDivider(palette, $composer, b_2.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组回调与内容 lambda 类调用的入口。
    public static Unit noteRestart(String text, GamePalette palette, int $changed, Composer $composer, int $force) {
        // Reached from Note's restart block; noteScoped adds bit 0 before calling Note.
        return noteScoped(text, palette, $changed, $composer, $force);
    }

    /**
     * Forwards to vDividerScoped, which adds bit 0 and calls VDivider.
     */
    public static Unit vDividerRestart(GamePalette palette, int $changed, Composer $composer, int $force) {
        return vDividerScoped(palette, $changed, $composer, $force);
    }

    /**
     * Reached from the restart block of StarsBlock_RPmYEkk.
     */
    public static Unit starsBlockRestart(GamePalette palette, long gold, int $changed, Composer $composer, int $force) {
        return starsBlockScoped(palette, gold, $changed, $composer, $force);
    }

    /**
     * Forwards to rankBlockScoped, which adds bit 0 and calls RankBlock.
     */
    public static Unit rankBlockRestart(GamePalette palette, int $changed, Composer $composer, int $force) {
        return rankBlockScoped(palette, $changed, $composer, $force);
    }

    /**
     * Called from the content lambda built in sheetContent. Unlike the restart entries, it passes
     * changed through untouched, with no bit 0 added.
     */
    public static Unit sheetBodyContent(GamePalette palette, Function0<Unit> dismiss, long gold, Composer $composer, int changed) {
        return sheetBody(palette, dismiss, gold, $composer, changed);
    }

    /**
     * Reached from LeaderboardRulesSheet's restart block.
     */
    public static Unit sheetRestart(Function0<Unit> onDismiss, int $changed, Composer $composer, int $force) {
        return sheetScoped(onDismiss, $changed, $composer, $force);
    }

    /**
     * Forwards to tableHeaderScoped, which adds bit 0 and calls TableHeader.
     */
    public static Unit tableHeaderRestart(GamePalette palette, int $changed, Composer $composer, int $force) {
        return tableHeaderScoped(palette, $changed, $composer, $force);
    }

    /**
     * Forwards to hDividerScoped, which adds bit 0 and calls HDivider.
     */
    public static Unit hDividerRestart(GamePalette palette, int $changed, Composer $composer, int $force) {
        return hDividerScoped(palette, $changed, $composer, $force);
    }
}
