package com.dorrevo.app.tu.games

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * One hole cell: the dark hole oval, the [mole] rising out of it above the lip, and the front half of
 * the hole rim drawn over the mole. Geometry values are dp and become px at draw time (× density).
 */
@Composable
private fun HoleCell(
    mole: WhackModel.Mole,
    geo: WhackGeometry,
    palette: GamePalette,
) {
    // The rise is a downward offset in dp. At 0 the mole is fully shown, and at moleH it sits
    // entirely below the lip and is clipped away. A whack sinks it 55%, for example 44dp when
    // moleH is 80.
    val rise by animateFloatAsState(
        targetValue = when (mole.state) { WhackModel.MoleState.UP -> 0f; WhackModel.MoleState.DOWN -> geo.moleH; WhackModel.MoleState.WHACKED -> geo.moleH * 0.55f },
        animationSpec = riseSpec(mole.state), label = "rise",
    )
    // This shares the rise spec so the squash keeps time with the sink.
    val squash by animateFloatAsState(
        targetValue = if (mole.state == WhackModel.MoleState.WHACKED) 1f else 0f,
        animationSpec = riseSpec(mole.state), label = "squash",
    )
    val shakeX = rememberShake(mole.shakeCount, amplitude = 7f)
    val whacked = mole.state == WhackModel.MoleState.WHACKED

    Box(Modifier.fillMaxSize()) {
        // Dark hole oval, under the mole.
        Canvas(Modifier.fillMaxSize()) { drawHoleInterior(geo, palette) }

        // The mole, clipped at the lip.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(geo.lipY.dp)
                .align(Alignment.TopCenter)
                .clipToBounds(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            MoleFigure(
                wordTone = mole.word,
                whacked = whacked,
                width = geo.moleW.dp,
                height = geo.moleH.dp,
                modifier = Modifier
                    .graphicsLayer {
                        // Layer translations are in px, so the dp values are multiplied by
                        // density.
                        translationX = shakeX.value * density
                        translationY = rise * density          // at moleH the mole is fully below the lip
                        // Scaling about the bottom centre keeps the mole's base on the lip while
                        // it squashes. At full squash it is 1.18× wider and 0.72× taller.
                        transformOrigin = TransformOrigin(0.5f, 1f)
                        scaleX = 1f + squash * 0.18f
                        scaleY = 1f - squash * 0.28f
                    },
            )
        }

        // Front half of the rim drawn over the mole, so the mole rises from behind it.
        Canvas(Modifier.fillMaxSize()) { drawHoleRim(geo, palette) }
    }
}

/** Dark hole oval centred on the lip, drawn under the mole. */
private fun DrawScope.drawHoleInterior(
    geo: WhackGeometry, palette: GamePalette,
) {
    val d = density
    val holeWpx = geo.holeW * d
    val holeHpx = geo.holeH * d
    val cx = size.width / 2f
    // The hole oval is centred on the lip line, so half of it lies above the mole's clip edge.
    val cy = geo.lipY * d
    drawOval(
        brush = Brush.radialGradient(
            colors = listOf(palette.ink.copy(alpha = 0.42f), palette.ink.copy(alpha = 0.18f)),
            center = Offset(cx, cy),
            radius = holeWpx * 0.6f,
        ),
        topLeft = Offset(cx - holeWpx / 2f, cy - holeHpx / 2f),
        size = Size(holeWpx, holeHpx),
    )
}

/** Hole rim (gradient fill + faint ink outline), clipped to below the lip and drawn over the mole. */
private fun DrawScope.drawHoleRim(
    geo: WhackGeometry, palette: GamePalette,
) {
    val d = density
    val holeWpx = geo.holeW * d
    val holeHpx = geo.holeH * d
    val cx = size.width / 2f
    val cy = geo.lipY * d
    // Only the part of the oval below the lip is drawn. The upper half of the dark interior stays
    // visible as the opening.
    clipRect(left = 0f, top = cy, right = size.width, bottom = size.height) {
        val left = cx - holeWpx / 2f
        val top = cy - holeHpx / 2f
        drawOval(
            brush = Brush.verticalGradient(
                colors = listOf(palette.surfaceElevated, palette.separator),
                startY = top, endY = cy + holeHpx / 2f,
            ),
            topLeft = Offset(left, top), size = Size(holeWpx, holeHpx),
        )
        // The stroke is centred on the path. Insetting by half a stroke width and shrinking by one
        // stroke width keeps the outline inside the filled oval.
        drawOval(
            color = palette.ink.copy(alpha = 0.24f),
            topLeft = Offset(left + 0.5f * d, top + 0.5f * d), size = Size(holeWpx - d, holeHpx - d),
            style = Stroke(width = 1f * d),
        )
    }
}

/**
 * The mole figure: two ears, an egg body with a belly and a nose, × eyes when [whacked] and round eyes
 * otherwise, and the word on a tag across the lower body.
 */
@Composable
private fun MoleFigure(
    wordTone: String,
    whacked: Boolean,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    val labelH = height * 0.3f
    Box(modifier = modifier.size(width, height)) {
        Canvas(Modifier.fillMaxSize()) {
            val w = size.width
            val h = size.height
            // ears, behind
            for (ex in floatArrayOf(0.2f, 0.8f)) {
                drawCircle(Color(0xFF6B4A3A), radius = w * 0.13f, center = Offset(w * ex, h * 0.2f))
            }
            // body
            val bodyH = h * 0.9f
            // The top is 0.55h − 0.45h = 0.1h and the height is 0.9h, so the body spans 0.1h to
            // the bottom edge. The gradient centre is up and left of middle to give a highlight.
            drawOval(
                brush = Brush.radialGradient(
                    colors = listOf(Color(0xFFA97C5F), Color(0xFF7A5540)),
                    center = Offset(w * 0.38f, bodyH * 0.28f + h * 0.1f),
                    radius = w * 0.75f,
                ),
                topLeft = Offset(0f, h * 0.55f - h * 0.45f), size = Size(w, bodyH),
            )
            // belly
            drawOval(
                Color(0xFFD8B694),
                topLeft = Offset(w / 2 - w * 0.28f, h * 0.36f - h * 0.15f),
                size = Size(w * 0.56f, h * 0.3f),
            )
            // nose
            drawOval(
                Color(0xFF4A2F26),
                topLeft = Offset(w / 2 - w * 0.075f, h * 0.33f - h * 0.035f),
                size = Size(w * 0.15f, h * 0.07f),
            )
            // eyes
            for (ex in floatArrayOf(0.33f, 0.67f)) {
                val c = Offset(w * ex, h * 0.22f)
                if (whacked) { // × eyes
                    val r = w * 0.06f
                    val stroke = w * 0.035f
                    drawLine(
                        Color(0xFF33201A), start = Offset(c.x - r, c.y - r), end = Offset(c.x + r, c.y + r),
                        strokeWidth = stroke, cap = StrokeCap.Round,
                    )
                    drawLine(
                        Color(0xFF33201A), start = Offset(c.x - r, c.y + r), end = Offset(c.x + r, c.y - r),
                        strokeWidth = stroke, cap = StrokeCap.Round,
                    )
                } else {
                    drawCircle(Color(0xFF2A1A14), radius = w * 0.055f, center = c)
                }
            }
        }
        // The word on a rounded tag across the lower body.
        val tagShape = RoundedCornerShape(labelH * 0.26f)
        // The tag height is converted to sp through density, which divides out the font scale. The
        // text therefore renders at 56% of the tag height whatever the user's font scale is.
        val fontSize = with(LocalDensity.current) { (labelH * 0.56f).toSp() }
        // The tag is centred and then moved down by 0.72h − 0.5h, so its centre sits at 72% of the
        // mole height. It is 1.12× as wide as the mole, so it overhangs both sides.
        Box(
            modifier = Modifier
                .requiredSize(width = width * 1.12f, height = labelH)
                .offset(y = height * 0.72f - height / 2)
                .align(Alignment.Center)
                .shadow(
                    4.dp, tagShape, clip = false,
                    ambientColor = Color.Black.copy(alpha = 0.3f), spotColor = Color.Black.copy(alpha = 0.3f),
                )
                .background(Color(0xFFFCF4E2), tagShape)
                .border(1.5.dp, Color(0xFF8C6A45).copy(alpha = 0.55f), tagShape)
                .padding(horizontal = labelH * 0.2f),
            contentAlignment = Alignment.Center,
        ) {
            // The text steps down in 0.5sp steps to half the size so a long word stays on one
            // line.
            BasicText(
                text = wordTone,
                style = TextStyle(color = Color(0xFF2E2116), fontWeight = FontWeight.Bold),
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = fontSize * 0.5f,
                    maxFontSize = fontSize,
                    stepSize = 0.5.sp,
                ),
            )
        }
    }
}

/**
 * The nine-hole field, fit to the window. Cells are a 3×3 grid (row-major ids 0..8); tapping a hole
 * whacks that id. A hit pops a [Burst] at the hole. Dp geometry from [WhackGeometry.fit].
 */
@Composable
private fun WhackField(
    model: WhackModel,
    onEcho: () -> Unit,
) {
    val pal = gamePalette()
    val d = LocalDensity.current
    val scope = rememberCoroutineScope()
    val burstsState = remember { mutableStateOf(listOf<Burst>()) }

    BoxWithConstraints(Modifier.fillMaxSize()) { whackFieldContent(onEcho, model, d, pal, scope, burstsState, this) }
}

/** The field's nine holes, placed from the fitted geometry, and the burst layer over them. */
@Composable
internal fun whackFieldContent(
    onEcho: () -> Unit,
    model: WhackModel,
    d: Density,
    pal: GamePalette,
    scope: CoroutineScope,
    burstsState: MutableState<List<Burst>>,
    box: BoxWithConstraintsScope,
): Any {
    var bursts by burstsState
        // All geometry and the origin are in dp, because maxWidth.value is dp.
        val (geo, originX, originY) = WhackGeometry.fit(box.maxWidth.value, box.maxHeight.value)
        for (i in 0 until 9) {
            val row = i / 3
            val col = i % 3
            // 10dp gap between cells
            val x = originX + col * (geo.cellW + 10f)
            val y = originY + row * (geo.cellH + 10f)
            Box(
                modifier = Modifier
                    .offset(x.dp, y.dp)
                    .size(geo.cellW.dp, geo.cellH.dp)
                    .plainClick(label = "第 ${i + 1} 个洞") {
                        // The echo callback runs on every tap, whether it hits or misses.
                        onEcho()
                        val hit = model.whack(i)
                        if (hit) {
                            // The burst centre is in px: the cell's horizontal middle at
                            // signCenterY.
                            val cx = (x + geo.cellW / 2) * d.density
                            val cy = (y + geo.signCenterY) * d.density
                            val b = Burst(System.nanoTime(), Offset(cx, cy), pal.burst, System.nanoTime())
                            // A new list is assigned so the state change triggers recomposition.
                            bursts = bursts + b
                            // Each burst is removed by its own id 950 ms after it was added, so
                            // overlapping bursts expire independently. This scope is cancelled
                            // when the field leaves composition, which drops pending removals.
                            scope.launch { delay(950)
                                bursts = bursts.filterNot { it.id == b.id } }
                        }
                    },
            ) {
                HoleCell(mole = model.moles[i], geo = geo, palette = pal)
            }
        }
        BurstLayer(bursts, d.density)
    return Unit
}

/** The Whack-a-Mole screen: top bar, then the field, the fail message or the result. */
@Composable
fun WhackScreen(
    model: WhackModel,
    record: Long?,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onAgain: (() -> Unit)?,
    onEcho: () -> Unit = { noOp() },
) {
    // In DONE and FAILED the top bar gets null instead of the speaking flag.
    val canEcho = model.phase != WhackModel.Phase.DONE && model.phase != WhackModel.Phase.FAILED
    GamePage { whackColumnContent(model, onBack, onHome, canEcho, onEcho, record, onAgain, this) }
}

/** The Whack-a-Mole page's column: top bar, then the field, the fail message or the result. */
@Composable
internal fun whackColumnContent(
    model: WhackModel,
    onBack: () -> Unit,
    onHome: () -> Unit,
    canEcho: Boolean,
    onEcho: () -> Unit,
    record: Long?,
    onAgain: (() -> Unit)?,
    scope: ColumnScope,
): Any = with(scope) {
        GameTopBar(
            model.slotCount,
            2,
            model.hits,
            onBack,
            onHome,
            if (canEcho) model.phase == WhackModel.Phase.SPEAKING else null,
            { onEcho(); model.speakTarget() },
        )
        Box(Modifier.weight(1f).fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            when (model.phase) {
                WhackModel.Phase.FAILED -> GameFailed(model.failMessage, onHome)
                WhackModel.Phase.DONE -> Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(22.dp),
                ) {
                    GameResult(model.lastStars, model.misses, model.lastOutcome, record)
                    GameDoneActions({ onEcho(); model.restart() }, onAgain, onHome)
                }
                else -> WhackField(model, onEcho)
            }
        }
    Unit
}

// Pop-up is a bouncy spring, the dive back under an eased tween, and a whack a quick tween that sinks
// the mole about half way.
private fun riseSpec(state: WhackModel.MoleState): AnimationSpec<Float> = when (state) {
    // A damping ratio below 1 overshoots. The rise briefly goes past 0, so the mole lifts a little
    // higher than fully up and then settles.
    WhackModel.MoleState.UP -> spring(dampingRatio = 0.62f, stiffness = 341f)   // pop above the lip
    WhackModel.MoleState.DOWN -> tween(260, easing = FastOutSlowInEasing)         // ease back under
    // The easing's second control point has a negative y, so progress dips below zero before
    // reaching one. The mole nudges up briefly before sinking, and the squash first stretches the
    // other way (taller and narrower).
    WhackModel.MoleState.WHACKED -> tween(120, easing = CubicBezierEasing(0.36f, 0f, 0.66f, -0.56f)) // sink to about half
}

/** The default [WhackScreen] onEcho: does nothing. */
internal fun noOp() {}

/** The recompose step of [HoleCell]. */
@Composable
internal fun holeCellRestart(mole: WhackModel.Mole, geo: WhackGeometry, palette: GamePalette, changed: Int): Any {
    HoleCell(mole, geo, palette)
    return Unit
}
