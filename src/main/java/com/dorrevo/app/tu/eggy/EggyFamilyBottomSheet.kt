/*
 * Draws the egg family bottom sheet: a header, the current egg's energy dots, a tap bubble, a
 * four-column grid of thirteen cells, and a zoom card opened over a tapped hatched cell.
 * EggyFamilyContent owns the shared state, which is the loaded artwork, the bubble text, the zoom
 * target, the shown flag, a closing guard and one progress Animatable. It passes pieces of that
 * state to the cell, tap and zoom helpers. The functions that take flags or defaults bits and
 * return Unit as Any are entry points that other code calls by their JVM names.
 */
package com.dorrevo.app.tu.eggy

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.tu.eggy.TuBrandColors.INSTANCE as TuBrandColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The Java hubs (ComposeLambdaEntitlement, ScreenSectionLambda, EggyFamilyAction, ...) call the
// restart, content and callback bodies of this file by their JVM names and take their result as an
// object: those are the @JvmName-ed functions below that return Unit as Any.

/** Cells of the family: eggy_base (0) and eggy_1 … eggy_12. */
private val CELLS: List<Int> = (0..12).toList()

/** Energy points per egg (EggyStage: 7 points hatch one). */
private const val DOTS = 7

/** How long a tap bubble stays up. */
private const val BUBBLE_MS = 2600L

/**
 * INK is used for text, shadows and placeholders at varying alpha; CREAM fills the sheet.
 */
private val INK = Color(0xFF3A2E24)
private val CREAM = Color(0xFFFFF8EC)

/**
 * 蛋仔家族底部弹层：当前这只蛋的能量格、13 个格子（已解锁 / 下一只 / 剪影 / 锁定），
 * 点未解锁的格子弹一句提示，点已解锁的格子放大看卡片。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EggyFamilyBottomSheet(growthDays: Int?, guest: Boolean, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded opens the sheet fully and hides it in one step, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = CREAM,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // this is the sheet's ColumnScope, passed on as an ordinary argument.
        EggyFamilySheetContent(growthDays, guest, scope, sheetState, onDismiss, this)
    }
}

/**
 * Recomposes the sheet with the same three arguments and returns Unit so callers can take the
 * result as an object.
 */
@Composable
@JvmName("renderEggyFamilyBottomSheet")
fun renderEggyFamilyBottomSheet(growthDays: Int?, guest: Boolean, onDismiss: () -> Unit, flags: Int): Any {
    EggyFamilyBottomSheet(growthDays, guest, onDismiss)
    return Unit
}

/** The sheet's content: closing hides the sheet first, then reports the dismissal. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("EggyFamilySheetContent")
fun EggyFamilySheetContent(
    growthDays: Int?,
    guest: Boolean,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    column: ColumnScope,
): Any {
    EggyFamilyContent(growthDays, guest, {
        // Hiding first lets the slide-down animation play; invokeOnCompletion also fires when the
        // hide is cancelled, so onDismiss is reported either way.
        scope.launch { sheetState.hide() }.invokeOnCompletion { runClickAction(onDismiss) }
    })
    return Unit
}

/** Runs a click action. */
@JvmName("runClickAction")
fun runClickAction(action: () -> Unit): Any {
    action()
    return Unit
}

@Composable
fun EggyFamilyContent(growthDays: Int?, guest: Boolean, onClose: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // Unknown energy counts as zero points for the hatched stage, but the header count and dots
    // are shown only when growthDays is known and the user is not a guest.
    val points = growthDays ?: 0
    val hatched = EggyStage.INSTANCE.stageOf(points)
    // Unknown energy (null) highlights no cell.
    val nowIndex = EggyTapMessage.INSTANCE.nowIndex(growthDays)
    // Maps cell index to its bitmap; the map grows as the loader fills it, and each new map
    // recomposes the grid.
    val artworks = remember { mutableStateOf<Map<Int, ImageBitmap>>(emptyMap()) }
    val bubble = remember { mutableStateOf<String?>(null) }
    // zoom is the cell shown as a card, zoomShown turns true once the card is placed and hides
    // that cell, and closing blocks a second close from starting.
    val zoom = remember { mutableStateOf<EggyZoomTarget?>(null) }
    val zoomShown = remember { mutableStateOf(false) }
    val closing = remember { mutableStateOf(false) }
    // One value is shared by the card and the sheet scale; the scale clamps it to 0..1.
    val zoomProgress = remember { Animatable(0f) }

    // Thumbnails load once per sheet, off the main thread; a failed load leaves the cell's
    // placeholder.
    LaunchedEffect(Unit) {
        // Cells load one at a time, and each bitmap is published as soon as it arrives rather than
        // after all thirteen are done.
        for (index in CELLS) {
            val art: ImageBitmap? = withContext(Dispatchers.IO) { loadArtwork(context, index) }
            // A new map is built each time so the state write is seen; changing the map in place
            // would not recompose.
            if (art != null) artworks.value = artworks.value + (index to art)
        }
    }
    // A newer bubble restarts the timer.
    LaunchedEffect(bubble.value) {
        // Clearing the bubble re-keys the effect with null, which just ends it. Setting the same
        // text again does not restart the timer, because the state value and the key are
        // unchanged.
        if (bubble.value != null) {
            delay(BUBBLE_MS)
            bubble.value = null
        }
    }

    // The cell's window bounds are converted into the rectangle type the callback takes; a cell
    // not laid out yet passes null.
    val onCellTap: (Int, Rect?) -> Unit = { index, bounds ->
        eggyFamilyItemCallback(
            growthDays, guest, haptic, view, bubble, zoomShown, zoom, index,
            bounds?.let { s1.c_2(it.left, it.top, it.right, it.bottom) },
        )
    }
    val cellItem = FamilyCellItem(CELLS, hatched, nowIndex, onCellTap, artworks, zoomShown, zoom)

    // The graphics layer reads zoomProgress in its draw phase, so the shrink follows the animation
    // without recomposing the column.
    Column(
        modifier
            .fillMaxWidth()
            .graphicsLayer { applyGraphicsLayerScale(zoomProgress, this) }
            .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("蛋仔家族", color = INK, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
                // minOf caps the count at 12, the number of cells after the base; for example, a
                // stage of 15 still reads 12.
                if (growthDays != null && !guest) {
                    Text(
                        "已孵化 ${minOf(hatched, 12)} 只",
                        color = INK.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // In the sheet, onClose hides it first and then reports the dismissal.
            Text(
                "关闭",
                Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onClose)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = INK.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        if (growthDays != null && !guest) {
            EnergyDots(EggyStage.INSTANCE.energyFilled(points))
        }
        // While the exit fade plays after the bubble is cleared, the text falls back to the empty
        // string.
        AnimatedVisibility(bubble.value != null, enter = fadeIn(), exit = fadeOut()) {
            renderBubbleText(bubble.value ?: "", this)
        }
        // A fixed four columns over 13 cells gives three full rows and one cell in a fourth row;
        // heightIn caps the grid at 520dp so it scrolls inside the sheet when taller.
        LazyVerticalGrid(
            GridCells.Fixed(4),
            Modifier.fillMaxWidth().heightIn(max = 520.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Keys are the cell numbers, so each cell keeps its own shake and bounds state across
            // recompositions.
            items(CELLS.size, key = { CELLS[it] }, contentType = ItemContentLookup(DefaultItemContentType, CELLS)) { index ->
                cellItem(z.k_2.Box(this), index)
            }
        }
    }

    val target = zoom.value
    // The card gets four callbacks in order: read progress, card placed, window resized, and close
    // requested.
    if (target != null) {
        EggyZoomCard(
            target,
            artworks.value[target.index],
            { readProgress(zoomProgress) as Float },
            {
                // The card is placed over its cell: hide the cell and open.
                if (!zoomShown.value) {
                    // zoomShown is set before launching, so a repeated placement callback cannot
                    // start a second zoomIn.
                    zoomShown.value = true
                    scope.launch { zoomIn(zoomProgress) }
                }
            },
            { launchZoomReset(scope, zoom, zoomShown, zoomProgress, closing) },
            { closeZoomIfOpen(scope, zoom, zoomShown, zoomProgress, closing) },
        )
    }
}

@Composable
@JvmName("renderEggyFamilyContent")
fun renderEggyFamilyContent(
    growthDays: Int?,
    guest: Boolean,
    onClose: () -> Unit,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
): Any {
    // Bit 8 of defaults means modifier was omitted, so the default Modifier replaces the passed
    // value.
    EggyFamilyContent(growthDays, guest, onClose, if (defaults and 8 != 0) Modifier else modifier)
    return Unit
}

/**
 * A cell tap: a short haptic; a cell not hatched yet shows its bubble, a hatched one opens its
 * card (once its bounds are known and no card is open).
 */
@JvmName("eggyFamilyItemCallback")
fun eggyFamilyItemCallback(
    growthDays: Int?,
    guest: Boolean,
    haptic: HapticFeedback,
    view: View,
    bubble: MutableState<String?>,
    zoomShown: MutableState<Boolean>,
    zoom: MutableState<EggyZoomTarget?>,
    index: Int,
    bounds: s1.c_2?,
): Any {
    // Every tap gives haptic feedback, including taps that then do nothing.
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    val message = EggyTapMessage.INSTANCE.bubbleFor(index, growthDays, guest)
    // Any cell that bubbleFor returns text for shows the bubble and stops here, so it never opens
    // a card.
    if (message != null) {
        bubble.value = message
        return Unit
    }
    // Opening needs known bounds, no target set and no card shown, so taps while a card is up are
    // ignored.
    if (bounds != null && zoom.value == null && !zoomShown.value) {
        view.playSoundEffect(SoundEffectConstants.CLICK)
        zoom.value = EggyZoomTarget(index, bounds.real)
    }
    return Unit
}

/** Zoom progress as the card reads it. */
@JvmName("readProgress")
fun readProgress(progress: Animatable<Float, AnimationVector1D>): Any = progress.value

/** The same read on the Java's Animatable shape (o.c_2): its internal value state. */
@JvmName("readProgress")
fun readProgress(progress: o.c_2): Any = progress.c.b.value ?: 0f

/** Back or a tap outside the card: springs the card back to its cell, once. */
@JvmName("closeZoomIfOpen")
fun closeZoomIfOpen(
    scope: CoroutineScope,
    zoom: MutableState<EggyZoomTarget?>,
    zoomShown: MutableState<Boolean>,
    progress: Animatable<Float, AnimationVector1D>,
    closing: MutableState<Boolean>,
): Any {
    // While closing is set, further back presses or outside taps are dropped, so only one close
    // animation is launched.
    if (zoom.value != null && !closing.value) {
        closing.value = true
        scope.launch { closeZoom(progress, zoom, zoomShown, closing) }
    }
    return Unit
}

/** The window was resized under the card: drops it at once (its cell bounds no longer hold). */
@JvmName("launchZoomReset")
fun launchZoomReset(
    scope: CoroutineScope,
    zoom: MutableState<EggyZoomTarget?>,
    zoomShown: MutableState<Boolean>,
    progress: Animatable<Float, AnimationVector1D>,
    closing: MutableState<Boolean>,
): Any {
    scope.launch { finishZoom(progress, zoom, zoomShown, closing) }
    return Unit
}

/** The sheet shrinks back a little while a card is open: 1 → 0.96. */
@JvmName("applyGraphicsLayerScale")
fun applyGraphicsLayerScale(progress: Animatable<Float, AnimationVector1D>, layer: GraphicsLayerScope): Any {
    // Example: progress 0.5 gives 1 − 0.04 × 0.5 = 0.98; values outside 0..1, such as a spring
    // overshoot, are clamped, so the scale stays between 0.96 and 1.
    val s = 1f - 0.04f * progress.value.coerceIn(0f, 1f)
    layer.scaleX = s
    layer.scaleY = s
    return Unit
}

/** A cell whose card is open is hidden; the others stay as they are. */
@JvmName("applyCellTransform")
fun applyCellTransform(shake: Animatable<Float, AnimationVector1D>, zoomed: Boolean, layer: GraphicsLayerScope): Any {
    // shake is in dp and is multiplied by density to get pixels; for example, 4 at density 2.75
    // moves 11 px.
    layer.translationX = shake.value * layer.density
    // Alpha 0 rather than removal keeps the cell's slot and bounds in the grid while its card is
    // open.
    layer.alpha = if (zoomed) 0f else 1f
    return Unit
}

// ---------------------------------------------------------------- cells

/**
 * 一个家族格子：已解锁画缩略图，下一只与剪影画成暗影，更远的画成占位蛋；当前这只加黄圈。
 * 点未解锁的格子会晃一下。
 */
@Composable
fun FamilyCell(
    variant: Int,
    state: EggyStage.CellState,
    thumb: ImageBitmap?,
    isNow: Boolean,
    zoomed: Boolean,
    onTap: (Int, Rect?) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val shake = remember { Animatable(0f) }
    // Updated in window coordinates on every layout pass, so a card opens from where the cell is
    // now, even after the grid scrolls.
    val bounds = remember { mutableStateOf<Rect?>(null) }
    val description = EggyTapMessage.INSTANCE.contentDescription(state, variant, isNow)
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .graphicsLayer { applyCellTransform(shake, zoomed, this) }
            .onGloballyPositioned { bounds.value = it.boundsInWindow() }
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .then(
                if (isNow) Modifier.border(2.dp, TuBrandColors.YELLOW, RoundedCornerShape(16.dp)) else Modifier
            )
            .clickable {
                // Every cell that is not UNLOCKED shakes, and the tap is still reported so the
                // parent can show its bubble.
                if (state != EggyStage.CellState.UNLOCKED) scope.launch { shakeOnTap(shake) }
                onTap(variant, bounds.value)
            }
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        when {
            // LOCKED cells, and any cell whose artwork has not loaded, show the placeholder; the
            // colour's packed bits travel as a Long and are rebuilt into a Color inside.
            state == EggyStage.CellState.LOCKED || thumb == null -> renderPlaceholderOvalWithArgs(INK.copy(alpha = 0.08f).value.toLong(), 0)
            // Reached only with a loaded thumb, since a null thumb was caught by the branch above.
            state == EggyStage.CellState.UNLOCKED -> eggyImageRestart(thumb, 0)
            // NEXT and SILHOUETTE: the artwork as a dark shadow.
            else -> Image(
                thumb,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(6.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(INK.copy(alpha = if (state == EggyStage.CellState.NEXT) 0.55f else 0.8f)),
            )
        }
        if (isNow) {
            eggyFamilyBadge(variant, Modifier.align(Alignment.TopEnd).padding(4.dp), 0)
        }
    }
}

@Composable
@JvmName("eggyCellRestart")
fun eggyCellRestart(
    variant: Int,
    state: EggyStage.CellState,
    thumb: ImageBitmap?,
    isNow: Boolean,
    zoomed: Boolean,
    onTap: (Int, Rect?) -> Unit,
    flags: Int,
): Any {
    // Recomposes one cell with the same arguments for callers that restart it by name.
    FamilyCell(variant, state, thumb, isNow, zoomed, onTap)
    return Unit
}

/** A hatched cell's artwork. */
@Composable
@JvmName("eggyImageRestart")
fun eggyImageRestart(thumb: ImageBitmap, flags: Int): Any {
    Image(
        thumb,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().padding(6.dp),
        contentScale = ContentScale.Fit,
    )
    return Unit
}

/** The egg-shaped placeholder of a cell without artwork. */
@Composable
@JvmName("renderPlaceholderOvalWithArgs")
fun renderPlaceholderOvalWithArgs(color: Long, flags: Int): Any {
    Box(
        Modifier
            .fillMaxSize(0.5f)
            .aspectRatio(0.8f)
            .clip(RoundedCornerShape(percent = 50))
            .background(Color(color.toULong()))
    )
    return Unit
}

/** 「现在」 tag on the cell of the egg being raised now. */
@Composable
@JvmName("eggyFamilyBadge")
fun eggyFamilyBadge(index: Int, modifier: Modifier, flags: Int): Any {
    Box(
        modifier
            .clip(CircleShape)
            .background(TuBrandColors.YELLOW)
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) {
        Text("现在", color = INK, fontSize = 9.sp, fontWeight = FontWeight.ExtraBold)
    }
    return Unit
}

// ---------------------------------------------------------------- energy and bubble

/** Seven dots, [filled] of them lit: the current egg's energy. */
@Composable
fun EnergyDots(filled: Int, modifier: Modifier = Modifier, dotSize: Dp = 12.dp) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("能量", color = INK.copy(alpha = 0.6f), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        // i runs 0..6, so a filled value above 7 lights all seven dots and 0 or less lights none;
        // for example, filled 3 lights the first three.
        for (i in 0 until DOTS) {
            Box(
                Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(if (i < filled) TuBrandColors.YELLOW else INK.copy(alpha = 0.12f))
            )
        }
    }
}

@Composable
@JvmName("renderEnergyDots")
fun renderEnergyDots(filled: Int, modifier: Modifier, dotSize: Float, changed: Int, defaults: Int): Any {
    // Bit 2 of defaults marks an omitted modifier and bit 4 an omitted dotSize; dotSize arrives as
    // a plain float in dp and is rewrapped with .dp.
    EnergyDots(
        filled,
        if (defaults and 2 != 0) Modifier else modifier,
        if (defaults and 4 != 0) 12.dp else dotSize.dp,
    )
    return Unit
}

/** The speech bubble of a tap on a cell not hatched yet. */
@Composable
fun TapBubble(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White)
            .padding(horizontal = 14.dp, vertical = 9.dp),
    ) {
        Text(text, color = INK, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
@JvmName("renderTapBubble")
fun renderTapBubble(text: String, modifier: Modifier, changed: Int, defaults: Int): Any {
    // Bit 2 of defaults marks an omitted modifier, so the default Modifier is used.
    TapBubble(text, if (defaults and 2 != 0) Modifier else modifier)
    return Unit
}

@Composable
@JvmName("renderBubbleText")
fun renderBubbleText(text: String, scope: AnimatedVisibilityScope): Any {
    // scope is the receiver of the AnimatedVisibility content in EggyFamilyContent; the bubble is
    // drawn with its default modifier.
    TapBubble(text)
    return Unit
}
