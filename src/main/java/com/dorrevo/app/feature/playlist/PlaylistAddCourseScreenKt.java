/*
 * Draws a screen for choosing lessons to add to a playlist. It has a header with a back icon, the
 * target name and a done pill, then a search field, a filter row with two chips and an added-count
 * label, and finally either an empty-state message or a lazy list of rows that
 * ItemsContentFunction hands to PickerRowItem. Each composable here folds argument changes into a
 * dirty mask, then runs or skips its body, then registers a block that calls it again. Icon
 * vectors are cached in static fields of the icon holders, and default text-field colors are
 * cached on the color scheme.
 */
package com.dorrevo.app.feature.playlist;

import add.AddIcons;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import arrow.ArrowIcons;

import callbacks.LessonClickCallback;

import check.CheckIcons;

import checks.Preconditions;

import com.dorrevo.app.feature.lesson.LessonTitles;

import composable.TrackedComposableLambda;

import draw.Clips;

import font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Colors;
import graphics.RectangleShapes;
import androidx.compose.ui.graphics.Shape;
import graphics.SolidColor;

import kotlin.jvm.internal.Intrinsics;

import app.compose.thunks.ScreenInvoker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import layout.Arrangements;
import layout.Boxes;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;
import layout.VerticalArrangement;

import lazy.LazyListIntervals;
import androidx.compose.foundation.lazy.LazyListScope;
import lazy.LazyLists;

import lists.ListItemsLambda;

import app.bindings.SwitchedMapper;

import material.ColorScheme;
import material.ColorSchemes;
import material.IconImages;
import material.MaterialColors;
import material.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import material.TextFields;
import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeNodes;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;

import paths.IconPathBuilder;

import restart.ChipRestartLambda;

import runtime.ComposeRuntime;
import app.runtime.internal.Composer;
import app.runtime.internal.ComposerEmpty;
import app.runtime.internal.ComposerImpl;
import runtime.CompositionLocals;
import runtime.RecomposeScopeImpl;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import selection.SelectionLocals;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import shared.ComposeHelpers;
import shared.RestartLambda;

import kotlin.Triple;
import kotlin.Unit;

import style.TextAlign;

import text.Strings;
import text.Units;

import ui.Alignments;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;
import ui.VerticalAlignment;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathLineTo;
import vector.PathMoveTo;
import vector.PathNodes;
import vector.PathRelativeLineTo;
import vector.VectorDefaults;

public abstract class PlaylistAddCourseScreenKt {
    /**
     * Draws one filter pill: the label, a spacer, then the count, in a row that is centered
     * vertically. selected swaps the scheme colors: background a and text b when on, r and s when
     * off, with the count at 0.85 alpha of b when on. changed packs the argument states the caller
     * already knows into three-bit slots above bit 0, which is the force bit.
     */
    private static final void FilterChip(String label, int count, boolean selected, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1534434061);
        int dirty;
        // The slot masks are 6 for label, 48 for count, 384 for selected and 3072 for onClick. An
        // empty slot is filled by comparing the argument, which stores 4 (changed) or 2 (same)
        // shifted into that slot; a nonzero slot from the caller is kept. Example: with changed =
        // 0 and only count differing, dirty = 2 | 32 | 128 | 1024 = 1186.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(count) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // onClick goes through changedInstance, so a fresh lambda object on each pass reads as
            // changed; the screen remembers its chip callbacks so this does not happen.
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 holds the force bit plus the bit that the 'same' value sets in each of the four
        // slots, so the body is skipped only when the masked value is 1170. In the example above,
        // 1186 & 1171 = 1154, so the chip recomposes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RoundedCornerShape pillShape = RoundedShapes.pill();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier clipped = Clips.clip(emptyModifier, pillShape);
            long backgroundColor;
            // Each color branch opens its own keyed replace group before reading
            // ColorSchemes.local. When selected flips, one group is swapped for the other and the
            // slots that follow stay where they are.
            if (selected) {
                composerImpl.startReplaceGroup(-1417342630);
                backgroundColor = ((ColorScheme) composerImpl.consume(ColorSchemes.local)).a;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1417340863);
                backgroundColor = ((ColorScheme) composerImpl.consume(ColorSchemes.local)).r;
                composerImpl.end(false);
            }
            // The chain starts from the pill-clipped modifier and takes backgroundColor and
            // onClick.
            Modifier chipModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(clipped,
                    backgroundColor, RectangleShapes.rectangle), false, null, null, onClick, 15), 14, 7);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The label, spacer and count sit left to right and are centered vertically.
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composerImpl, chipModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            // Emits the row's layout node. A new node is created only while the composer is
            // inserting; otherwise the existing one is reused. The updates that follow push the
            // measure policy, composition locals, key hash and modifier onto it, and end(true)
            // closes it after the children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.update(composerImpl, ComposeNodes.setMeasurePolicy, rowPolicy);
            ComposeRuntime.update(composerImpl, ComposeNodes.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when the remembered
            // value no longer matches keyHash, so a reused node keeps its stored hash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeRuntime.update(composerImpl, ComposeNodes.setModifier, materialized);
            // The label text is 13 sp; the count below it is 12 sp and is given no font weight.
            long labelSize = Units.sp(13);
            FontWeight labelWeight = FontWeight.e;
            long labelColor;
            if (selected) {
                composerImpl.startReplaceGroup(1975710904);
                labelColor = ((ColorScheme) composerImpl.consume(ColorSchemes.local)).b;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1975712607);
                labelColor = ((ColorScheme) composerImpl.consume(ColorSchemes.local)).s;
                composerImpl.end(false);
            }
            // dirty & 14 hands the label slot's state to the text call so it can skip its own
            // label comparison; the constant ORed in covers the remaining arguments.
            Texts.text(label, null, labelColor, labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 14 | 0x30c00, 0, 131026);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.n(emptyModifier, 5));
            // count is shown as plain decimal text, so 12 becomes "12".
            String countText = String.valueOf(count);
            long countSize = Units.sp(12);
            long countColor;
            if (selected) {
                composerImpl.startReplaceGroup(1975719042);
                // Color b at 0.85 alpha makes the count slightly dimmer than the selected label.
                countColor = Colors.withAlpha(0.85F, ((ColorScheme) composerImpl.consume(ColorSchemes.local)).b);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1975721055);
                countColor = ((ColorScheme) composerImpl.consume(ColorSchemes.local)).s;
                composerImpl.end(false);
            }
            Texts.text(countText, null, countColor, countSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                    131058);
            // Closes the row node opened above; each startReusableNode in this file is paired with
            // an end(true).
            composerImpl.end(true);
        } else {
            // Skipping leaves the chip's previously emitted nodes in place.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope record gets a ChipRestartLambda that holds the same arguments and the
        // original changed value, so the chip can be recomposed on its own later.
        RecomposeScopeImpl scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.block = new ChipRestartLambda(label, count, selected, onClick, changed);
        }
    }

    /**
     * Restart body for FilterChip, reached through invokeFilterChip. It calls FilterChip again
     * with changed | 1 passed through ComposeRuntime.updateChangedFlags.
     */
    private static final Unit FilterChip$lambda$1(String label, int count, boolean selected, Function0 onClick, int changed,
            Composer composer, int force) {
        FilterChip(label, count, selected, onClick, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the whole picker in a column. counts holds the totals for all lessons, for lessons
     * not yet added and for lessons already added, in that order. hideAdded marks the second chip
     * as selected, and rows is what the list shows. changed carries slots for the first ten
     * arguments, changed1 carries slots for onDone and modifier, and bit 2048 of defaults means no
     * modifier was supplied. The screen keeps no filter or query state of its own: it only calls
     * onQueryChange and onFilterChange, and the caller passes the new values back in.
     */
    public static final void PlaylistAddCourseScreen(String targetName, List<PlaylistHomeViewModel.PickerRow> rows, Triple counts, boolean hideAdded, Function1 onFilterChange, String query, Function1 onQueryChange, Map<String, LessonTitles.Entry> titles, Function1 onAdd, Function0 onBack, Function0 onDone, Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        // Each non-nullable argument is checked before the composer is touched, and a null throws
        // at once. modifier is not checked because it may be defaulted.
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(counts, "counts");
        Intrinsics.checkNotNullParameter(onFilterChange, "onFilterChange");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onQueryChange, "onQueryChange");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(928171111);
        int dirty;
        // The slots run from targetName (mask 6) up to onBack (mask 805306368), three bits each.
        // rows, titles and the callbacks use changedInstance; targetName, counts, hideAdded and
        // query use changed. Example: if query goes from "" to "a" with changed = 0, 131072 is
        // added, which is the changed value of query's slot.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(targetName) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(rows) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(counts) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(hideAdded) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onFilterChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(query) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onQueryChange) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(titles) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onAdd) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 is a second word with onDone in its first slot and modifier in its second; ten
        // three-bit slots above the force bit already reach bit 30 of the first word.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onDone) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Bit 2048 of defaults stands for the modifier argument. When it is set, 48 fills
        // modifier's slot in dirty1, so the modifier is neither compared nor counted as changed,
        // and the empty modifier replaces it once the body runs.
        int defaultModifier = defaults & 2048;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty1 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed1 & 48) == 0) {
                dirty1 |= composerImpl.changed(modifier) ? 32 : 16;
            }
        }
        // 306783379 is the force bit plus the 'same' bit of each of the ten slots, and 19 does the
        // same for the two slots of dirty1. The body is skipped only when both masked words equal
        // those values with bit 0 cleared. Example: a changed hideAdded puts 2048 in its slot and
        // leaves bit 1024 clear, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            // The default is replaced only inside the running branch. As a result, finalModifier
            // below captures the empty modifier after a run, but the passed value after a skip.
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            }
            // The components are unboxed through Number, so a non-numeric element throws
            // ClassCastException. allCount feeds the first chip and the empty-state choice,
            // notAddedCount feeds the second chip, and addedCount feeds the label at the end of
            // the filter row.
            int allCount = ((Number) counts.getFirst()).intValue();
            int notAddedCount = ((Number) counts.getSecond()).intValue();
            int addedCount = ((Number) counts.getThird()).intValue();
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // fillMaxSize is appended after the caller's chain, so the caller's modifiers come
            // first.
            Modifier columnModifier = modifier2.then(fillMaxSize);
            // The outer column stacks the header, the search field, the filter row and then the
            // list or message, from the top and start-aligned.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposeRuntime.update(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodes.setCompositionLocalMap;
            ComposeRuntime.update(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            ComposeRuntime.update(composerImpl, setModifier, materialized);
            // Header row: back icon, weighted title and done pill, laid out start to end and
            // centered vertically; gap 8 is also used later between the two chips.
            Modifier headerWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F);
            float gap = 8;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.m(headerWidth, gap, gap);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            // The header row reuses the node factory and setters fetched for the column; only the
            // measure policy, locals, key hash and modifier differ.
            RowMeasurePolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = Modifiers.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.update(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeRuntime.update(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            ComposeRuntime.update(composerImpl, setModifier, headerMaterialized);
            // The icon vector is built once and cached.
            ImageVector backIcon = ArrowIcons.keyboardArrowLeft;
            if (backIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                        96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Colors.black);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathMoveTo(15.41F, 16.59F));
                nodes.add(new PathLineTo(10.83F, 12.0F));
                nodes.add(new PathRelativeLineTo(4.58F, -4.59F));
                nodes.add(new PathLineTo(14.0F, 6.0F));
                nodes.add(new PathRelativeLineTo(-6.0F, 6.0F));
                nodes.add(new PathRelativeLineTo(6.0F, 6.0F));
                nodes.add(new PathRelativeLineTo(1.41F, -1.41F));
                nodes.add(PathNodes.close);
                ImageVectorBuilder.addPath(builder, nodes, fill, 1.0F, 2, 1.0F);
                backIcon = builder.build();
                ArrowIcons.keyboardArrowLeft = backIcon;
            }
            // The back icon's modifier is built on a circle clip and takes onBack together with
            // the label 返回 ('back'), which is also passed as the icon's content description. Color
            // o comes from MaterialColors.
            IconImages.icon(backIcon, "返回",
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(Clips.clip(androidx.compose.foundation.layout.d_2.j(emptyModifier,
                    40), RoundedShapes.circle), false, "返回", null, onBack, 13), 6), MaterialColors.current(composerImpl).o, composerImpl, 48, 0);
            // The weight is the constant 1.0, so this check never throws here; a weight of zero or
            // below would go to Preconditions.throwIllegalArgument with this message.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the title take all the width left between the back
            // icon and the done pill.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            long titleSize = Units.sp(17);
            FontWeight medium = FontWeight.e;
            // dirty & 14 passes targetName's change state on, so the text call does not need to
            // compare it again.
            Texts.text(targetName, titleWeight, MaterialColors.current(composerImpl).o, titleSize, medium, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 14 | 0x30c00, 0, 130512);
            // The done pill's chain puts color a from MaterialColors, the label 完成 ('done') and
            // onDone on top of a pill clip; its text below uses color b.
            Modifier doneModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(Clips.clip(emptyModifier,
                    RoundedShapes.pill()), MaterialColors.current(composerImpl).a, RectangleShapes.rectangle), false, "完成", null, onDone, 13), 18, gap);
            long doneSize = Units.sp(14);
            Texts.text("完成", doneModifier, MaterialColors.current(composerImpl).b, doneSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    199686, 0, 131024);
            // Closes the header row, so the search field that follows is a direct child of the
            // outer column.
            composerImpl.end(true);
            Modifier searchWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F);
            float sidePadding = 16;
            // The search field sits under the header; sidePadding 16 is reused for the filter row.
            Modifier searchModifier = androidx.compose.foundation.layout.a_2.n(searchWidth, sidePadding, 0.0F, 2);
            ComposableSingletons$PlaylistAddCourseScreenKt singletons = ComposableSingletons$PlaylistAddCourseScreenKt.INSTANCE;
            // The placeholder and leading-icon content come from the shared singletons holder, so
            // the same lambda instances are passed on every pass.
            Function2 placeholder = singletons.getLambda$_1896310376$app_storeRelease();
            Function2 leadingIcon = singletons.getLambda$_557818121$app_storeRelease();
            RoundedCornerShape searchShape = RoundedShapes.rounded(12);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long focusedContainerOverride = MaterialColors.current(composerImpl).p;
            long unfocusedContainerOverride = MaterialColors.current(composerImpl).p;
            // Both container overrides use scheme color p, and the indicator override is
            // transparent. Every other color keeps Colors.unspecified and falls through to the
            // defaults below.
            long indicatorOverride = Colors.transparent;
            long unspecifiedColor = Colors.unspecified;
            ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemes.local);
            // Default field colors are cached on the color scheme's V field: they are built from
            // scheme tokens the first time this scheme object has none, then reused. The
            // surrounding replace group keeps the slots of that build step separate.
            TextFieldColors defaultColors = colorScheme.V;
            composerImpl.startReplaceGroup(27085453);
            if (defaultColors == null) {
                defaultColors = new TextFieldColors(ColorSchemes.fromToken(colorScheme, 18), ColorSchemes.fromToken(colorScheme, 18),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 18),
                        ColorSchemes.fromToken(colorScheme, 39), ColorSchemes.fromToken(colorScheme, 39), ColorSchemes.fromToken(colorScheme, 39),
                        ColorSchemes.fromToken(colorScheme, 39), ColorSchemes.fromToken(colorScheme, 26),
                        ColorSchemes.fromToken(colorScheme, 2), (TextSelectionColors) composerImpl.consume(SelectionLocals.textSelectionColors),
                        ColorSchemes.fromToken(colorScheme, 26), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 2),
                        ColorSchemes.fromToken(colorScheme, 19), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 19),
                        ColorSchemes.fromToken(colorScheme, 19), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 2),
                        ColorSchemes.fromToken(colorScheme, 26), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 2),
                        ColorSchemes.fromToken(colorScheme, 19), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 19),
                        ColorSchemes.fromToken(colorScheme, 19), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 18)), ColorSchemes.fromToken(colorScheme, 2),
                        ColorSchemes.fromToken(colorScheme, 19), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 19)), ColorSchemes.fromToken(colorScheme, 19),
                        ColorSchemes.fromToken(colorScheme, 19), ColorSchemes.fromToken(colorScheme, 19),
                        Colors.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, 19)), ColorSchemes.fromToken(colorScheme, 19));
                colorScheme.V = defaultColors;
            }
            composerImpl.end(false);
            // 16L is the unspecified color: such overrides fall back to the defaults.
            long focusedTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.a;
            long unfocusedTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.b;
            long disabledTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.c;
            long errorTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.d;
            // The two container lines test == 16L with their branches swapped, which gives the
            // same result as the != form used on the other lines.
            long focusedContainerColor = focusedContainerOverride == 16L ? defaultColors.e : focusedContainerOverride;
            long unfocusedContainerColor = unfocusedContainerOverride == 16L ? defaultColors.f : unfocusedContainerOverride;
            long disabledContainerColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.g;
            long errorContainerColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.h;
            long cursorColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.i;
            long errorCursorColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.j;
            // Selection colors have no override and are taken straight from the defaults.
            TextSelectionColors textSelectionColors = defaultColors.k;
            long focusedIndicatorColor = indicatorOverride != 16L ? indicatorOverride : defaultColors.l;
            long unfocusedIndicatorColor = indicatorOverride != 16L ? indicatorOverride : defaultColors.m;
            long disabledIndicatorColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.n;
            long errorIndicatorColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.o;
            long focusedLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.p;
            long unfocusedLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.q;
            long disabledLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.r;
            long errorLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.s;
            long focusedTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.t;
            long unfocusedTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.u;
            long disabledTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.v;
            long errorTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.w;
            long focusedLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.x;
            long unfocusedLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.y;
            long disabledLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.z;
            long errorLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.A;
            long focusedPlaceholderColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.B;
            long unfocusedPlaceholderColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.C;
            long disabledPlaceholderColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.D;
            long errorPlaceholderColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.E;
            long focusedSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.F;
            long unfocusedSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.G;
            long disabledSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.H;
            long errorSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.I;
            long focusedPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.J;
            long unfocusedPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.K;
            long disabledPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.L;
            long errorPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.M;
            long focusedSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.N;
            long unfocusedSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.O;
            long disabledSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.P;
            long errorSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.Q;
            // The new TextFieldColors gives the field p containers and transparent indicators,
            // with every other color taken from the cached defaults.
            TextFieldColors colors = new TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
                    errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
                    errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor,
                    errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                    focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                    focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            // query's slot sits at bits 16-18 and onQueryChange's at bits 19-21. Shifting by 15
            // moves them into the text field's first two slots, which are taken with masks 14 and
            // 0x70. Example: a changed query sets 131072, which becomes 4 after the shift.
            int queryBits = dirty >> 15;
            TextFields.textField(query, onQueryChange, searchModifier, false, null, placeholder, leadingIcon, null, null, null, true, 0, 0, searchShape, colors, composerImpl,
                    queryBits & 14 | 0x6c00180 | queryBits & 0x70);
            // Filter row: the 全部 chip, a spacer, the 尚未添加 chip, a weighted spacer, then the
            // added-count text.
            Modifier filterModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F), sidePadding,
                    10);
            RowMeasurePolicy filterPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int filterKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals filterLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier filterMaterialized = Modifiers.materialize(composerImpl, filterModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.update(composerImpl, setMeasurePolicy, filterPolicy);
            ComposeRuntime.update(composerImpl, setLocalMap, filterLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), filterKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(filterKeyHash, composerImpl, filterKeyHash, setKeyHash);
            }
            ComposeRuntime.update(composerImpl, setModifier, filterMaterialized);
            // Exactly one chip reads as selected: 全部 ('all') when hideAdded is false, and 尚未添加
            // ('not yet added') when it is true.
            boolean showAll = !hideAdded;
            // 0xe000 is onFilterChange's slot and 16384 its changed value. The remembered callback
            // is rebuilt when that value is set, or when the slot still holds ComposerEmpty.EMPTY
            // on first composition.
            int filterChangeBits = dirty & 0xe000;
            int allInvalid = filterChangeBits == 16384 ? 1 : 0;
            // rememberedValue reads the next remembered slot; EMPTY means nothing has been stored
            // there yet.
            Object showAllClick = composerImpl.rememberedValue();
            Object emptyValue = ComposerEmpty.EMPTY;
            if (allInvalid != 0 || showAllClick == emptyValue) {
                // Storing the wrapper hands FilterChip the same instance on later passes, so its
                // changedInstance check on onClick reads as unchanged.
                showAllClick = new ScreenInvoker(onFilterChange::invoke, 8);
                composerImpl.updateRememberedValue(showAllClick);
            }
            // 6 fills the label slot, so FilterChip keeps the literal label without comparing it;
            // count, selected and onClick are compared inside.
            FilterChip("全部", allCount, showAll, (Function0) showAllClick, composerImpl, 6);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.n(emptyModifier, gap));
            int notAddedInvalid = filterChangeBits == 16384 ? 1 : 0;
            // Each chip callback uses its own remembered slot, and the slots are read in this
            // fixed order. Reordering these reads, or making one of them conditional, would hand a
            // stored callback to the wrong chip.
            Object notAddedClick = composerImpl.rememberedValue();
            if (notAddedInvalid != 0 || notAddedClick == emptyValue) {
                notAddedClick = new ScreenInvoker(onFilterChange::invoke, 9);
                composerImpl.updateRememberedValue(notAddedClick);
            }
            // dirty >> 3 & 896 moves hideAdded's slot (bits 10-12) into FilterChip's selected slot
            // (bits 7-9), so a changed hideAdded, 2048, arrives as 256.
            FilterChip("尚未添加", notAddedCount, hideAdded, (Function0) notAddedClick, composerImpl, dirty >> 3 & 896 | 6);
            // This is the same constant-weight check as in the header, guarding the spacer weight
            // below.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the free width and pushes the added-count text to the end
            // of the row.
            Spacers.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            // With addedCount 3 this reads 已加 3 节 ('3 added').
            String addedText = "已加 " + addedCount + " 节";
            long addedSize = Units.sp(12);
            Texts.text(addedText, null, MaterialColors.current(composerImpl).s, addedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                    131058);
            composerImpl.end(true);
            // When rows is empty, a centered message takes the place of the list. Each branch has
            // its own replace group key, so switching between them swaps whole groups.
            if (rows.isEmpty()) {
                composerImpl.startReplaceGroup(1061083021);
                // A non-blank query gives 没有匹配的课程 ('no matching lessons'). Otherwise, allCount 0
                // gives 完成课程后即可加入播单 ('finish lessons to add them'), and hideAdded gives
                // 所有课程都已加入这个列表 ('all lessons are already in this list'). In any other case the
                // text is empty: for example, query "", allCount 5 and hideAdded false show an
                // empty string.
                String emptyMessage = !Strings.isBlank(query) ? "没有匹配的课程"
                        : allCount == 0 ? "完成课程后即可加入播单"
                        : hideAdded ? "所有课程都已加入这个列表" : "";
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
                CompositionLocals boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                // The box is sized by fillMaxSize and centers its child; unlike the list branch,
                // it is not weighted.
                Modifier boxMaterialized = Modifiers.materialize(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.update(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeRuntime.update(composerImpl, setLocalMap, boxLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ComposeRuntime.update(composerImpl, setModifier, boxMaterialized);
                long messageSize = Units.sp(14);
                Texts.text(emptyMessage, null, MaterialColors.current(composerImpl).s, messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                        131058);
                composerImpl.end(true);
                // end(true) closes the box node and end(false) closes its replace group.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1061579641);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 gives the list all the height left under the filter row.
                LayoutWeightElement listWeight = new LayoutWeightElement(1.0F, true);
                // The list content is rebuilt when rows or titles is a new instance, or when
                // onAdd's slot (0xe000000) holds the changed value 67108864. The bitwise | makes
                // both changedInstance calls run on every pass.
                boolean listInvalid = composerImpl.changedInstance(rows) | composerImpl.changedInstance(titles) | (dirty & 0xe000000) == 67108864;
                Object listContent = composerImpl.rememberedValue();
                if (listInvalid || listContent == emptyValue) {
                    // Remembering the content lambda hands lazyColumn the same instance while
                    // rows, titles and onAdd are unchanged.
                    listContent = new ListItemsLambda(rows, titles, onAdd, 10);
                    composerImpl.updateRememberedValue(listContent);
                }
                LazyLists.lazyColumn(0, 510, composerImpl, (Function1) listContent, null, listWeight, null, null, null, null, null, false);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            // finalModifier captures modifier2 as it stands after the body, so a rerun passes the
            // empty modifier when the default was applied. changed, changed1 and defaults are
            // passed on as received.
            Modifier finalModifier = modifier2;
            scopeRecord.block = (given0, given1) -> playlistAddCourseScreenContent(targetName, rows, counts, hideAdded, onFilterChange, query, onQueryChange, titles, onAdd, onBack, onDone, finalModifier, changed, changed1, defaults,
                    (Composer) given0, (Integer) given1);
        }
    }

    /**
     * Sends false to onFilterChange, which is the hideAdded value under which the 全部 chip is
     * selected; reached through invokeOnFilterFalse.
     */
    private static final Unit PlaylistAddCourseScreen$lambda$0$1$0$0(Function1 onFilterChange) {
        onFilterChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Sends true, the hideAdded value that selects the 尚未添加 chip; reached through
     * invokeOnFilterTrue.
     */
    private static final Unit PlaylistAddCourseScreen$lambda$0$1$1$0(Function1 onFilterChange) {
        onFilterChange.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Registers rows.size() items, whose key, content type and content are all looked up by index
     * in the same rows list. Every content type is null, so all rows share one type.
     */
    private static final Unit PlaylistAddCourseScreen$lambda$0$3$0(List rows, Map titles, Function1 onAdd,
            LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The key mapper is wrapped in ItemsKeyFunction, which applies it to rows.get(index).
        SwitchedMapper rowKey = new SwitchedMapper(19);
        ItemsNullContentType contentType = ItemsNullContentType.INSTANCE;
        int size = rows.size();
        ItemsKeyFunction keyFunction = new ItemsKeyFunction(rowKey, rows);
        ItemsContentTypeFunction contentTypeFunction = new ItemsContentTypeFunction(contentType, rows);
        ItemsContentFunction itemContent = new ItemsContentFunction(rows, titles, onAdd);
        // TrackedComposableLambda wraps the per-item content, and ItemsContentFunction draws a
        // PickerRowItem for rows.get(index).
        TrackedComposableLambda content = new TrackedComposableLambda(itemContent, true, 802480018);
        ((LazyListIntervals) $this$LazyColumn).items(size, keyFunction, contentTypeFunction, content);
        return Unit.INSTANCE;
    }

    /**
     * Returns the row's lesson id after a null check; reached through invokeRowKey.
     */
    private static final Object PlaylistAddCourseScreen$lambda$0$3$0$0(PlaylistHomeViewModel.PickerRow it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLesson().getId();
    }

    /**
     * Restart body for the screen. It calls the screen again with changed | 1 and changed1, both
     * passed through ComposeRuntime.updateChangedFlags, and passes defaults unchanged.
     */
    private static final Unit PlaylistAddCourseScreen$lambda$1(String targetName, List rows, Triple counts, boolean hideAdded,
            Function1 onFilterChange, String query, Function1 onQueryChange, Map titles, Function1 onAdd, Function0 onBack,
            Function0 onDone, Modifier modifier, int changed, int changed1, int defaults, Composer composer, int force) {
        PlaylistAddCourseScreen(targetName, rows, counts, hideAdded, onFilterChange, query, onQueryChange, titles, onAdd, onBack, onDone, modifier, composer,
                ComposeRuntime.updateChangedFlags(changed | 1), ComposeRuntime.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one lesson row: a day badge, a titles column that takes the leftover width, then
     * either an added marker or an add pill. The display titles come from titles, keyed by lesson
     * id, with the lesson's own title as the fallback. The slot masks are 6 for row, 48 for titles
     * and 384 for onAddLesson.
     */
    static final void PickerRowItem(final PlaylistHomeViewModel.PickerRow row, final Map<String, LessonTitles.Entry> titles, final Function1 onAddLesson, Composer composer, int changed) {
        String primaryTitle;
        String source;
        String te;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2006484717);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(titles) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onAddLesson) ? 256 : 128;
        }
        // 147 is the force bit plus the 'same' bit of the three slots, so the row is skipped only
        // when all three read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            final PlaylistLesson lesson = row.getLesson();
            // Primary title: a non-blank te from the entry wins. Otherwise cnOnly is applied to
            // the entry's t, or to the lesson title when there is no entry or no t. Example: a
            // null entry gives cnOnly of the lesson title.
            LessonTitles.Entry entry = titles.get(lesson.getId());
            if (entry == null || (te = entry.getTe()) == null || Strings.isBlank(te)) {
                LessonTitles lessonTitles = LessonTitles.INSTANCE;
                if (entry != null) {
                    source = entry.getT();
                } else {
                    source = null;
                }
                if (source == null) {
                    source = lesson.getTitle();
                }
                primaryTitle = lessonTitles.cnOnly(source);
            } else {
                primaryTitle = te;
            }
            String subtitle;
            // Subtitle: cnOnly of the entry's t when the entry, t and the result are all non-null,
            // and the raw lesson title otherwise. source is reused here to hold t.
            if (entry == null || (source = entry.getT()) == null || (subtitle = LessonTitles.INSTANCE.cnOnly(source)) == null) {
                subtitle = lesson.getTitle();
            }
            // The subtitle is dropped when it is blank or equal to the primary title. Example:
            // with no entry, it shows only if cnOnly returned something other than the raw lesson
            // title.
            final String secondaryTitle = (Strings.isBlank(subtitle) || subtitle.equals(primaryTitle)) ? null : subtitle;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F), 16, 7);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposeRuntime.update(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodes.setCompositionLocalMap;
            ComposeRuntime.update(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            ComposeRuntime.update(composerImpl, setModifier, materialized);
            // Day badge: a box clipped with corners of radius 10 and given color p, holding a
            // centered column with the DAY label above the day number.
            Modifier badgeSize = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.n(emptyModifier, 42), 40,
                    Float.NaN);
            float cornerRadius = 10;
            Modifier badgeClip = Clips.clip(badgeSize, RoundedShapes.rounded(cornerRadius));
            long badgeColor = MaterialColors.current(composerImpl).p;
            Shape rectangle = RectangleShapes.rectangle;
            Modifier badgeBackground = androidx.compose.foundation.a_2.b(badgeClip, badgeColor, rectangle);
            // smallGap 4 is reused for the space between icon and text in both pills.
            float smallGap = 4;
            Modifier badgeModifier = androidx.compose.foundation.layout.a_2.n(badgeBackground, 0.0F, smallGap, 1);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.update(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeRuntime.update(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeRuntime.update(composerImpl, setModifier, boxMaterialized);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy dayPolicy = Columns.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int dayKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals dayLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier dayMaterialized = Modifiers.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.update(composerImpl, setMeasurePolicy, dayPolicy);
            ComposeRuntime.update(composerImpl, setLocalMap, dayLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), dayKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(dayKeyHash, composerImpl, dayKeyHash, setKeyHash);
            }
            ComposeRuntime.update(composerImpl, setModifier, dayMaterialized);
            // The DAY label is 8.5 sp with 0.8 sp letter spacing and a 10 sp line height; the
            // number below it is 14 sp on 16 sp lines, and both use the same font weight.
            long dayLabelSize = Units.fractionalSp(8.5);
            long dayLabelLineHeight = Units.sp(10);
            FontWeight dayWeight = FontWeight.f;
            long dayLabelSpacing = Units.fractionalSp(0.8);
            long dayLabelColor = MaterialColors.current(composerImpl).s;
            Object[] formatArgs = new Object[1];
            Texts.text("DAY", null, dayLabelColor, dayLabelSize, dayWeight, null, dayLabelSpacing, null, null, dayLabelLineHeight, 0, false, 0, 0, null, composerImpl, 12782598, 6, 129874);
            formatArgs[0] = lesson.getDayNumber();
            // %02d pads to two digits: day 7 gives 07, day 12 stays 12 and day 123 stays 123.
            String dayText = String.format("%02d", Arrays.copyOf(formatArgs, 1));
            long dayNumberSize = Units.sp(14);
            long dayNumberLineHeight = Units.sp(16);
            Texts.text(dayText, null, MaterialColors.current(composerImpl).q, dayNumberSize, dayWeight, null, 0L, null, null, dayNumberLineHeight, 0, false, 0, 0, null, composerImpl, 199680, 6,
                    130002);
            // The first end(true) closes the column and the second closes the badge box.
            composerImpl.end(true);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.n(emptyModifier, 12));
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The titles column gets a weight of 1, so it takes the width left between the badge
            // and the trailing pill.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy titlePolicy = Columns.measurePolicy(top, Alignments.start, composerImpl, 0);
            int titleKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocals titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = Modifiers.materialize(composerImpl, titleWeight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.update(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeRuntime.update(composerImpl, setLocalMap, titleLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
            }
            ComposeRuntime.update(composerImpl, setModifier, titleMaterialized);
            // The primary title is 15 sp on 18 sp lines in color o; the subtitle is 11.5 sp on 14
            // sp lines in color s.
            long titleSize = Units.sp(15);
            long titleLineHeight = Units.sp(18);
            FontWeight medium = FontWeight.e;
            Texts.text(primaryTitle, null, MaterialColors.current(composerImpl).o, titleSize, medium, null, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, composerImpl, 199680, 3126,
                    119762);
            // A null subtitle still opens and closes an empty replace group under its own key, so
            // toggling between the two cases swaps one group for the other.
            if (secondaryTitle == null) {
                composerImpl.startReplaceGroup(-593268361);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-593268360);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(emptyModifier, 2));
                long subtitleSize = Units.fractionalSp(11.5);
                long subtitleLineHeight = Units.sp(14);
                Texts.text(secondaryTitle, null, MaterialColors.current(composerImpl).s, subtitleSize, null, null, 0L, null, null, subtitleLineHeight, 2, false, 1, 0, null, composerImpl, 3072, 3126,
                        119794);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.n(emptyModifier, 8));
            // An added row shows a pill with a check and 已加入 ('added'), and no callback goes into
            // its chain. Otherwise a pill in color a carries a remembered LessonClickCallback
            // built from onAddLesson and the lesson.
            if (row.getAdded()) {
                composerImpl.startReplaceGroup(-1736781066);
                Modifier addedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(Clips.clip(emptyModifier,
                        RoundedShapes.pill()), MaterialColors.current(composerImpl).r, rectangle), cornerRadius, 6);
                RowMeasurePolicy addedPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
                int addedKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
                CompositionLocals addedLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier addedMaterialized = Modifiers.materialize(composerImpl, addedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.update(composerImpl, setMeasurePolicy, addedPolicy);
                ComposeRuntime.update(composerImpl, setLocalMap, addedLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), addedKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(addedKeyHash, composerImpl, addedKeyHash, setKeyHash);
                }
                ComposeRuntime.update(composerImpl, setModifier, addedMaterialized);
                // The check and add vectors are built on first use and kept in CheckIcons.check
                // and AddIcons.add, and every later row uses them.
                ImageVector checkIcon = CheckIcons.check;
                if (checkIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Colors.black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathMoveTo(9.0F, 16.17F));
                    nodes.add(new PathLineTo(4.83F, 12.0F));
                    nodes.add(new PathRelativeLineTo(-1.42F, 1.41F));
                    nodes.add(new PathLineTo(9.0F, 19.0F));
                    nodes.add(new PathLineTo(21.0F, 7.0F));
                    nodes.add(new PathRelativeLineTo(-1.41F, -1.41F));
                    nodes.add(PathNodes.close);
                    ImageVectorBuilder.addPath(builder, nodes, fill, 1.0F, 2, 1.0F);
                    checkIcon = builder.build();
                    CheckIcons.check = checkIcon;
                }
                // The check icon has no content description; the 已加入 text beside it carries the
                // meaning.
                IconImages.icon(checkIcon, null, androidx.compose.foundation.layout.d_2.j(emptyModifier, 13), MaterialColors.current(composerImpl).s, composerImpl, 432, 0);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.n(emptyModifier, smallGap));
                long addedSize = Units.sp(12);
                Texts.text("已加入", null, MaterialColors.current(composerImpl).s, addedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 3078, 0, 131058);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1735980119);
                Modifier addBackground = androidx.compose.foundation.a_2.b(Clips.clip(emptyModifier, RoundedShapes.pill()), MaterialColors.current(composerImpl).a, rectangle);
                // The click label joins the day number with 把 Day and 加进播单 ('add Day … to the
                // playlist') and goes into the modifier chain with the callback.
                String addLabel = ComposeHelpers.concat(lesson.getDayNumber(), "把 Day ", " 加进播单");
                // 0x380 is onAddLesson's slot and 256 is its changed value. changed(lesson) also
                // rebuilds the callback when the lesson differs, and the bitwise | keeps that call
                // running on every pass.
                boolean clickInvalid = (dirty & 0x380) == 256 | composerImpl.changed(lesson);
                Object addClick = composerImpl.rememberedValue();
                if (clickInvalid || addClick == ComposerEmpty.EMPTY) {
                    // Remembering the callback keeps one instance across passes while onAddLesson
                    // and the lesson stay the same.
                    addClick = new LessonClickCallback(0, onAddLesson, lesson);
                    composerImpl.updateRememberedValue(addClick);
                }
                Modifier addModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(addBackground, false, addLabel,
                        null, (Function0) addClick, 13), cornerRadius, 6);
                RowMeasurePolicy addPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
                int addKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
                CompositionLocals addLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier addMaterialized = Modifiers.materialize(composerImpl, addModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.update(composerImpl, setMeasurePolicy, addPolicy);
                ComposeRuntime.update(composerImpl, setLocalMap, addLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), addKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(addKeyHash, composerImpl, addKeyHash, setKeyHash);
                }
                ComposeRuntime.update(composerImpl, setModifier, addMaterialized);
                ImageVector addIcon = AddIcons.add;
                if (addIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Colors.black);
                    // The plus shape is traced with IconPathBuilder instead of a hand-built node
                    // list, and its nodes then go through the same addPath call as the other
                    // icons.
                    IconPathBuilder path = new IconPathBuilder(2);
                    path.moveTo(19.0F, 13.0F);
                    path.horizontalLineToRelative(-6.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-6.0F);
                    path.horizontalLineTo(5.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineTo(5.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                    addIcon = builder.build();
                    AddIcons.add = addIcon;
                }
                // The icon and the 加入 ('add') text use color b against the color a pill.
                IconImages.icon(addIcon, null, androidx.compose.foundation.layout.d_2.j(emptyModifier, 13), MaterialColors.current(composerImpl).b, composerImpl, 432, 0);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.n(emptyModifier, smallGap));
                long addSize = Units.sp(12);
                Texts.text("加入", null, MaterialColors.current(composerImpl).b, addSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        199686, 0, 131026);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            // A non-null scope record gets a RestartLambda holding the original changed value and
            // the three arguments.
            scopeRecord.block = new RestartLambda(changed, 14, row, titles, onAddLesson);
        }
    }

    /**
     * Passes the lesson to onAddLesson; reached through invokeOnAddLesson.
     */
    private static final Unit PickerRowItem$lambda$2$3$0(Function1 onAddLesson, PlaylistLesson lesson) {
        onAddLesson.invoke(lesson);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for PickerRowItem. It calls PickerRowItem again with changed | 1 passed through
     * ComposeRuntime.updateChangedFlags.
     */
    private static final Unit PickerRowItem$lambda$3(PlaylistHomeViewModel.PickerRow row, Map titles, Function1 onAddLesson, int changed,
            Composer composer, int force) {
        PickerRowItem(row, titles, onAddLesson, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This public method and the ones after it only forward to the private lambda bodies, so code
     * outside this class can reach them.
     */
    public static Unit invokeFilterChip(String label, int count, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
        return FilterChip$lambda$1(label, count, selected, onClick, changed, composer, force);
    }

    public static Unit invokePickerRowItem(PlaylistHomeViewModel.PickerRow row, Map titles, Function1 onAddLesson, int changed, Composer composer, int force) {
        return PickerRowItem$lambda$3(row, titles, onAddLesson, changed, composer, force);
    }

    public static Unit invokeLazyListItems(List rows, Map titles, Function1 onAdd, LazyListScope scope) {
        return PlaylistAddCourseScreen$lambda$0$3$0(rows, titles, onAdd, scope);
    }

    public static Unit invokeOnAddLesson(Function1 onAddLesson, PlaylistLesson lesson) {
        return PickerRowItem$lambda$2$3$0(onAddLesson, lesson);
    }

    public static Unit invokeOnFilterFalse(Function1 onFilterChange) {
        return PlaylistAddCourseScreen$lambda$0$1$0$0(onFilterChange);
    }

    public static Unit invokeOnFilterTrue(Function1 onFilterChange) {
        return PlaylistAddCourseScreen$lambda$0$1$1$0(onFilterChange);
    }

    /**
     * Called by the screen's own restart block registered in PlaylistAddCourseScreen.
     */
    public static Unit playlistAddCourseScreenContent(String targetName, List rows, Triple counts, boolean hideAdded, Function1 onFilterChange, String query, Function1 onQueryChange, Map titles, Function1 onAdd, Function0 onBack, Function0 onDone, Modifier modifier, int changed, int changed1, int defaults, Composer composer, int force) {
        return PlaylistAddCourseScreen$lambda$1(targetName, rows, counts, hideAdded, onFilterChange, query, onQueryChange, titles, onAdd, onBack, onDone, modifier, changed, changed1, defaults, composer, force);
    }

    public static Object invokeRowKey(PlaylistHomeViewModel.PickerRow row) {
        return PlaylistAddCourseScreen$lambda$0$3$0$0(row);
    }
}
