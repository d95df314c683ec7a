/*
 * Renders an egg cover that picks a decode bucket from its on-screen pixel size, shows a cached
 * artwork at once and otherwise loads it on the IO dispatcher, drawing a faint oval while no image
 * exists. One Box stacks, from bottom to top, an optional radial halo with a ring of stars, the
 * feathered artwork, and a transparent layer that takes clicks and accessibility text. A single
 * cosine wave from rememberWave drives both the halo pulse and the egg bounce through
 * applyPulseScale and applyBounceScale; it runs only when halo and rings are both on, and
 * otherwise reads 0. Each star gets its own looping phase from rememberPhases.
 */
package com.dorrevo.app.tu.eggy

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.dorrevo.app.tu.eggy.EggyCoverDefaults.INSTANCE as EggyCoverDefaults
import com.dorrevo.app.tu.eggy.Ring.INSTANCE as Ring
import com.dorrevo.app.tu.eggy.TuBrandColors.INSTANCE as TuBrandColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Eggy 封面展示组件。
 *
 *  - 封面图：先同步 [EggyArtwork.peek]，未命中再异步 [EggyArtwork.load]；仍无图时画占位蛋形。
 *  - showHalo → 黄色柔光 + 周围星环；showRings 控制星环闪烁。
 *  - showHalo 且 showRings 时，柔光与蛋身随同一波形呼吸。
 *
 * 点击用 noRipple（无涟漪圆圈）。
 */
@Composable
fun EggyCover(
    growthDays: Int?,
    showHalo: Boolean,
    showRings: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = EggyCoverDefaults.SIZE,
    onClick: () -> Unit = { returnUnit() },
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // A null day count picks the same stage as day 0; only the accessibility text still tells null
    // apart.
    val days = growthDays ?: 0
    val stage = EggyStage.INSTANCE.artworkStage(days)
    // 按实际像素选取更接近的解码档位
    val bucket = remember(size, density) {
        val px = with(density) { size.roundToPx() }
        // The threshold is the midpoint of the two bucket targets, so a size exactly at the
        // midpoint still gets GRID and only larger sizes get COVER.
        if (px > (EggyArtwork.Size.GRID.targetPx + EggyArtwork.Size.COVER.targetPx) / 2) {
            EggyArtwork.Size.COVER
        } else {
            EggyArtwork.Size.GRID
        }
    }
    // Keyed on stage and bucket, so a new stage or bucket starts a fresh state seeded by the
    // synchronous peek instead of keeping the old image.
    val artwork = remember(stage, bucket) {
        mutableStateOf(
            EggyArtwork.INSTANCE.peek(context, stage, bucket),
        )
    }
    // Restarts with the same keys as the state above; it loads only when peek missed, and a null
    // result leaves the placeholder in place.
    LaunchedEffect(stage, bucket) {
        if (artwork.value == null) {
            artwork.value = withContext(Dispatchers.IO) {
                EggyArtwork.INSTANCE.load(
                    context,
                    stage,
                    bucket,
                )
            }
        }
    }
    // Period 3400 ms; with both flags on, the value goes 0 at the start, 1 at 1700 ms and back to
    // 0, otherwise it stays 0.
    val crawl = rememberWave(showHalo && showRings, 3400)
    Box(modifier.size(size), contentAlignment = Alignment.Center) {
        // 柔光 + 星环
        if (showHalo) {
            val halo = TuBrandColors.YELLOW
            Canvas(
                Modifier
                    .size(size * 0.97f)
                    .graphicsLayer { applyPulseScale(crawl, this) },
            ) {
                drawCircle(
                    Brush.radialGradient(
                        0f to halo.copy(alpha = 0.5f),
                        0.5f to halo.copy(alpha = 0.2f),
                        1f to Color.Transparent,
                        center = center,
                        radius = this.size.minDimension / 2f,
                    ),
                )
            }
            // Stars are drawn only with the halo, and after it, so they sit above the glow but
            // below the egg.
            SparkleRing(size, showRings)
        }
        Box(
            Modifier
                .size(size)
                .graphicsLayer { applyBounceScale(crawl, this) }
                .drawWithCache {
                    // 径向羽化遮罩：中心不透明，边缘淡出
                    val mask = Brush.radialGradient(
                        0f to Color.Black,
                        0.28f to Color.Black,
                        0.5f to Color.Black.copy(alpha = 0.92f),
                        0.7f to Color.Black.copy(alpha = 0.62f),
                        0.87f to Color.Black.copy(alpha = 0.25f),
                        1f to Color.Transparent,
                        center = Offset(this.size.width / 2f, this.size.height / 2f),
                        radius = this.size.minDimension / 2f,
                    )
                    onDrawWithContent {
                        drawContent()
                        // DrawScope.scale pivots on the centre by default, so the mask is
                        // stretched 6% vertically and the fade reaches less far into the top and
                        // bottom than the sides.
                        scale(1f, 1.06f) {
                            // DstIn keeps the drawn artwork only where the mask is opaque, scaling
                            // its alpha by the mask.
                            drawRect(mask, blendMode = BlendMode.DstIn)
                        }
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            val art = artwork.value
            if (art != null) {
                Image(
                    art,
                    contentDescription = null,
                    modifier = Modifier.size(size),
                    contentScale = ContentScale.Crop,
                )
            } else {
                PlaceholderEgg(size)
            }
        }
        val contentDesc =
            if (growthDays == null) {
                "蛋仔"
            } else {
                "蛋仔，养了 $growthDays 天"
            }
        // Drawn last and empty, this layer covers the whole cover so every tap lands here, and it
        // carries the only description since the Image passes null.
        Box(
            Modifier
                .size(size)
                .noRippleClickable(onClick)
                .semantics { coverSemantics(contentDesc, this) },
        )
    }
}

/**
 * 环绕蛋身的十四颗四角星：按 [Ring.PERIODS] 闪烁并随亮度旋转；show 为 false 时静止在半亮。
 */
@Composable
private fun BoxScope.SparkleRing(ringSize: Dp, show: Boolean) {
    val path = remember { Path() }
    val phases = rememberPhases(Ring.PERIODS, show, "star")
    Canvas(Modifier.size(ringSize)) {
        val radius = size.minDimension / 2f
        val unit = size.minDimension / 258f
        for (i in 0 until 14) {
            // Orbit radius is the jitter value plus 0.82, as a fraction of half the canvas.
            val orbit = (Ring.JITTER[i % Ring.JITTER.size] + 0.82f) * radius
            val starSize = Ring.SIZES[i % Ring.SIZES.size] * unit
            val color = TuBrandColors.RING[i % TuBrandColors.RING.size]
            val offset = Ring.DELAYS[i % Ring.DELAYS.size] / Ring.PERIODS[i % Ring.PERIODS.size]
            // Raised cosine of the phase shifted by delay/period: 0 at the shifted start, peaking
            // at 1 half a cycle later, so stars with different delays peak at different times.
            val twinkle = (1f - cos((phases[i].value - offset) * 2f * PI.toFloat())) / 2f
            // 从正上方开始均匀分布
            val angle = (i + 0.5f) / 14 * 2f * PI.toFloat() - PI.toFloat() / 2f
            val x = center.x + cos(angle) * orbit
            val y = sin(angle) * orbit + center.y
            // Star size runs from 40% of its base size at twinkle 0 to 100% at twinkle 1.
            val starScale = (twinkle * 0.6f + 0.4f) * starSize
            val alpha = 0.95f * twinkle
            // Skips stars that would be under half a pixel or nearly invisible, which happens only
            // while twinkle is near 0.
            if (starScale <= 0.5f || alpha <= 0.01f) continue
            // Rotation grows with brightness, up to 45° at full twinkle; the first path is a 1.5×
            // glow at 35% of the alpha under the core star.
            rotate(45f * twinkle, Offset(x, y)) {
                drawPath(path.asFourPointStar(x, y, 1.5f * starScale), color.copy(alpha = 0.35f * alpha))
                drawPath(path.asFourPointStar(x, y, starScale), color.copy(alpha = alpha))
            }
        }
    }
}

/** 未解码占位：淡色椭圆蛋形。 */
@Composable
private fun PlaceholderEgg(eggSize: Dp) {
    val outline = MaterialTheme.colorScheme.onSurfaceVariant
    Canvas(Modifier.size(eggSize)) {
        drawOval(
            outline.copy(alpha = 0.18f),
            topLeft = Offset(size.width * 0.3f, size.height * 0.26f),
            size = Size(size.width * 0.4f, size.height * 0.48f),
        )
    }
}

/** 以 (cx, cy) 为中心、边长 size 的四角星，复用传入的 Path。 */
private fun Path.asFourPointStar(cx: Float, cy: Float, size: Float): Path {
    val half = size / 2f
    // Waist points sit 14% of the size off the centre on both axes; e.g. size 10 gives tips 5 away
    // and waist corners at (±1.4, ±1.4).
    val waist = size * 0.14f
    // Clears the reused Path before adding the eight vertices, tip and waist alternating clockwise
    // from the top.
    reset()
    moveTo(cx, cy - half)
    lineTo(cx + waist, cy - waist)
    lineTo(cx + half, cy)
    lineTo(cx + waist, cy + waist)
    lineTo(cx, cy + half)
    lineTo(cx - waist, cy + waist)
    lineTo(cx - half, cy)
    lineTo(cx - waist, cy - waist)
    close()
    return this
}

/**
 * Click without any ripple or press highlight, using a remembered interaction source.
 */
@Composable
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )

/** 0..1 的平滑波形（余弦），未启用时恒为 0。 */
@Composable
private fun rememberWave(
    enabled: Boolean,
    durationMs: Int,
): () -> Float {
    // The off branch returns a function that always yields 0 and creates no transition.
    if (!enabled) return { zeroPhase() }
    val t = rememberInfiniteTransition(label = "eggy")
    val p by t.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            tween(
                durationMs,
                easing = LinearEasing,
            ),
            RepeatMode.Restart,
        ),
        label = "phase",
    )
    // Returns a reader instead of the value, so graphicsLayer blocks read the animated state
    // during drawing.
    return { (1f - cos(p * 2f * PI.toFloat())) / 2f }
}

@Composable
private fun rememberPhases(
    periods: List<Float>,
    enabled: Boolean,
    label: String,
): List<State<Float>> {
    // While disabled, every phase is fixed at 0.5; the list is rebuilt only when periods changes.
    if (!enabled) {
        return remember(periods) {
            periods.map {
                mutableFloatStateOf(
                    0.5f,
                )
            }
        }
    }
    val t = rememberInfiniteTransition(label = label)
    // One looping animation per period, which is in seconds: a period of 2.4 gives a 2400 ms
    // linear cycle from 0 to 1.
    return periods.mapIndexed { _, period ->
        t.animateFloat(
            0f,
            1f,
            infiniteRepeatable(
                tween(
                    (period * 1000).toInt(),
                    easing = LinearEasing,
                ),
                RepeatMode.Restart,
            ),
            label = label,
        )
    }
}

/** The halo's breath (the Java lambda hub ControlCallbackLambda calls it too). */
@JvmName("applyPulseScale")
fun applyPulseScale(crawl: () -> Float, layer: GraphicsLayerScope): Any {
    with(layer) {
                        val p = crawl()
                        // With p from 0 to 1 the halo scales from 0.94 to 1.06 and alpha goes from
                        // 0.45 to 0.9; with breathing off it rests at 0.94 and 0.45.
                        val s = 0.12f * p + 0.94f
                        scaleX = s
                        scaleY = s
                        alpha = p * 0.45f + 0.45f
    }
    return Unit
}

/** The egg's breath (the Java lambda hub ControlCallbackLambda calls it too). */
@JvmName("applyBounceScale")
fun applyBounceScale(crawl: () -> Float, layer: GraphicsLayerScope): Any {
    with(layer) {
                    val s = crawl() * 0.035f + 1f
                    scaleX = s
                    scaleY = s
                    // The pivot is centred horizontally at 88% of the height.
                    transformOrigin = TransformOrigin(0.5f, 0.88f)
                    compositingStrategy = CompositingStrategy.Offscreen
    }
    return Unit
}

/** The default click: nothing (the Java lambda hub MainActivityProvider calls it too). */
@JvmName("returnUnit")
fun returnUnit(): Any = Unit

/** The wave while breathing is off (the Java lambda hub MainActivityProvider calls it too). */
@JvmName("zeroPhase")
fun zeroPhase(): Float = 0f

/**
 * Marks the overlay as a Button so accessibility services announce it as clickable with the given
 * description.
 */
internal fun coverSemantics(contentDesc: String, receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    receiver.contentDescription = contentDesc
    receiver.role = Role.Button
}

/** The recompose step of [EggyCover]. */
@JvmName("invokeEggyCover")
@Composable
internal fun invokeEggyCover(
    growthDays: Int?,
    showHalo: Boolean,
    showRings: Boolean,
    modifier: Modifier,
    size: Dp,
    onClick: () -> Unit,
    changed: Int,
    defaults: Int,
): Any {
    // Forwards the six cover arguments to EggyCover and returns Unit.
    EggyCover(growthDays, showHalo, showRings, modifier, size, onClick)
    return Unit
}
