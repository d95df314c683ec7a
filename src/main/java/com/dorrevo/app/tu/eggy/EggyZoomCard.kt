package com.dorrevo.app.tu.eggy

import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorrevo.app.feature.guest.dialogWindow
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme
import com.dorrevo.app.ui.theme.controlIdle
import com.dorrevo.app.ui.theme.extra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Design size of the card: fit 75% of the window's short side, capped at 360dp. */
private val CARD_MAX = 360.dp

/** Scrim color; drawn at 42% alpha and faded in with the zoom progress. */
private val SCRIM = Color(0xFF3A2E24)

/**
 * Full-window dialog that zooms the tapped cell's artwork from its grid bounds
 * into a centered card. [progress] drives scale, offset, scrim and shadow.
 */
@Composable
fun EggyZoomCard(
    target: EggyZoomTarget,
    /** Artwork shown until the cover size has been loaded. */
    artwork: ImageBitmap?,
    /** Zoom progress 0..1 (0 = at the grid cell, 1 = fully open). */
    progress: () -> Float,
    onReady: () -> Unit,
    onWindowResized: () -> Unit,
    onClose: () -> Unit,
) {
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        padScaledContent(target, progress, onReady, onWindowResized, artwork, onClose)
    }
}

/** The dialog's content: the pad-scaled window around the zoom layer (the Java lambda hub
 * ZoomCardContent calls it too, kind 0). */
@Composable
@JvmName("padScaledContent")
fun padScaledContent(
    target: EggyZoomTarget,
    progress: () -> Float,
    onReady: () -> Unit,
    onWindowResized: () -> Unit,
    artwork: ImageBitmap?,
    onClose: () -> Unit,
): Any {
    PadScaledWindow { zoomCardContent(target, progress, onReady, onWindowResized, artwork, onClose) }
    return Unit
}

/** The pad-scaled window's content: the artwork load, the resize and ready reports, and the
 * tappable layer (ZoomCardContent kind 1). */
@Composable
@JvmName("zoomCardContent")
fun zoomCardContent(
    target: EggyZoomTarget,
    progress: () -> Float,
    onReady: () -> Unit,
    onWindowResized: () -> Unit,
    artwork: ImageBitmap?,
    onClose: () -> Unit,
): Any {
    // No dimming and no window animation for the dialog window.
    val window = LocalView.current.dialogWindow()
    // This runs after every recomposition, and the window may be null.
    SideEffect {
        window?.let { resetDialogWindow(it) }
    }

    val context = LocalContext.current
    // This resets to the passed artwork whenever the target index changes.
    val artState = remember(target.index) { mutableStateOf(artwork) }
    var art by artState
    LaunchedEffect(target.index) {
        // Indices of 13 or more keep the passed artwork and never load a cover.
        if (target.index >= 13) return@LaunchedEffect
        val cover = withContext(Dispatchers.IO) {
            EggyArtwork.INSTANCE.load(context, target.index, EggyArtwork.Size.COVER)
        }
        // A failed load leaves the current art in place.
        if (cover != null) art = cover
    }

    // Window position of the full-size layer, used to place the card over the cell.
    val originState = remember { mutableStateOf<Offset?>(null) }
    var origin by originState

    val cfg = LocalConfiguration.current
    // The size is captured once, at first composition.
    val openedAt = remember { cfg.screenWidthDp to cfg.screenHeightDp }
    LaunchedEffect(cfg.screenWidthDp, cfg.screenHeightDp) {
        // Any size that differs from the opening size reports a resize, but returning to
        // the opening size does not.
        if (cfg.screenWidthDp to cfg.screenHeightDp != openedAt) onWindowResized()
    }

    // Ready once the layer has been positioned.
    LaunchedEffect(origin != null) {
        if (origin != null) onReady()
    }

    // A tap anywhere closes the dialog, including on the card, which has no click handler
    // of its own.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .onGloballyPositioned { updateOrigin(originState, it) }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = "关闭",
                onClick = onClose,
            ),
    ) {
        zoomCardContent(onClose, target, progress, originState, artState, this)
    }
    return Unit
}


/** The dialog layer's content: the scrim and the card flying from the cell (the Java lambda hub
 * ZoomCardLambda calls it too). */
@Composable
@JvmName("zoomCardContent")
fun zoomCardContent(
    onClose: () -> Unit,
    target: EggyZoomTarget,
    progress: () -> Float,
    originState: MutableState<Offset?>,
    artState: MutableState<ImageBitmap?>,
    scope: BoxWithConstraintsScope,
): Any {
    val origin by originState
    val art by artState
    with(scope) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer { applyPlaceholderAlpha(progress, this) }
                        .background(SCRIM.copy(alpha = 0.42f), RectangleShape),
                )
                // The card is skipped until the first layout reports origin, because its start
                // offset depends on it; only the scrim draws on that first pass.
                val start = origin ?: return Unit
                val density = LocalDensity.current
                val w = constraints.maxWidth.toFloat()
                val h = constraints.maxHeight.toFloat()
                // The edge is 75% of the short side, capped at 360dp. A 1080×1920 layer at density
                // 3 gives min(810, 1080) = 810px.
                val edge = minOf(minOf(w, h) * 0.75f, with(density) { CARD_MAX.toPx() })
                val edgeDp = with(density) { edge.toDp() }
                // Offset of the cell's center from the layer's center, in pixels.
                val delta = target.bounds.center - start
                // Subtract half the layer size because the card is center-aligned. For example, a
                // cell centered at 200,300 in a 1080×1920 layer gives dx = -340 and dy = -660.
                val dx = delta.x - w / 2f
                val dy = delta.y - h / 2f
                val bounds = target.bounds
                // This uses only the cell's width, so at progress 0 the card matches the cell's
                // width. A 90px cell with an 810px edge starts at a scale of about 0.11.
                val startScale = (bounds.right - bounds.left) / edge
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .size(edgeDp)
                        .graphicsLayer {
                            // Progress is read inside the layer block, so frame-by-frame changes
                            // only update layer properties here.
                            val p = progress()
                            // Scale and translation are not clamped, so progress outside 0..1
                            // extrapolates past the cell or the center. Alpha and shadow are
                            // clamped.
                            val scale = lerp(startScale, 1f, p)
                            scaleX = scale
                            scaleY = scale
                            translationX = lerp(dx, 0f, p)
                            translationY = lerp(dy, 0f, p)
                            shadowElevation = p.coerceIn(0f, 1f) * 18.dp.toPx()
                            shape = RoundedCornerShape(28.dp)
                            clip = true
                        }
                        .background(MaterialTheme.colorScheme.surface, RectangleShape)
                        .clearAndSetSemantics {
                            // This replaces the image's semantics, so the card is announced as one
                            // unlocked cell with a close action.
                            contentDescription =
                                EggyTapMessage.INSTANCE.contentDescription(EggyStage.CellState.UNLOCKED, target.index, false)
                            onClick(label = "关闭") { invokeThenTrue(onClose) }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        Modifier.fillMaxWidth(0.78f).aspectRatio(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        val image = art
                        if (image != null) {
                            Image(
                                image,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            ZoomPlaceholder()
                        }
                    }
                }
    }
    return Unit
}

/** Restart of [ZoomPlaceholder] (the Java lambda hub IntSlotLambda calls it). */
@Composable
@JvmName("a")
fun zoomPlaceholderRestart(flags: Int): Any {
    ZoomPlaceholder()
    return Unit
}

@Composable
private fun ZoomPlaceholder() {
    val color = TmTheme.extra.controlIdle.copy(alpha = 0.4f)
    Canvas(Modifier.fillMaxSize()) {
        drawRect(
            color,
            topLeft = Offset(size.width * 0.18f, size.height * 0.1f),
            size = Size(size.width * 0.64f, size.height * 0.8f),
        )
    }
}

/** No dimming and no window animation (the Java lambda hub ThunkDispatcher calls it too). */
@JvmName("resetDialogWindow")
fun resetDialogWindow(window: Window): Any {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setWindowAnimations(0)
    return Unit
}

/** The scrim fades in with the zoom (the Java lambda hub ControlCallbackLambda calls it too). */
/** The full-size layer was placed: its window position is where the card flies from. */
@JvmName("updateOrigin")
fun updateOrigin(originState: MutableState<Offset?>, coordinates: LayoutCoordinates): Any {
    var origin by originState
    origin = coordinates.localToWindow(Offset.Zero)
    return Unit
}

@JvmName("applyPlaceholderAlpha")
fun applyPlaceholderAlpha(progress: () -> Float, layer: GraphicsLayerScope): Any {
    layer.alpha = progress().coerceIn(0f, 1f)
    return Unit
}

internal fun invokeThenTrue(onClose: () -> Unit): Boolean {
    onClose()
    // Returning true reports the action as handled.
    return true
}
