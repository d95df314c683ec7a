/*
 * Shared Compose pieces for the game screens: a colour palette built from the theme, a page
 * scaffold, a top bar with progress slots, a burst effect layer, result and failure screens, and a
 * shake animation. Each composable calls gamePalette() when it composes, so the colours follow the
 * current MaterialTheme and TmTheme. BurstLayer keeps ticking a frame-time state while it has
 * bursts, and its Canvas redraws from that value every frame. bleedToNavBar stores the gap below
 * the component when layout places it, and its draw step reads that gap, so the painted strip uses
 * the latest position.
 */
package com.dorrevo.app.tu.games

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme
import com.dorrevo.app.ui.theme.brown
import com.dorrevo.app.ui.theme.controlIdle
import com.dorrevo.app.ui.theme.extra
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/** 游戏配色：取自 MaterialTheme 的配色与 TmTheme 的附加色。 */
@Composable
fun gamePalette(): GamePalette {
    // The arguments are positional, so their order must match GamePalette's constructor; the dark
    // flag is true when the background luminance is below 0.5.
    val cs = MaterialTheme.colorScheme
    return GamePalette(
        cs.background, cs.onBackground, cs.onSurfaceVariant,
        TmTheme.extra.controlIdle, cs.surfaceVariant, cs.outline, cs.surface,
        TmTheme.extra.brown, cs.background.luminance() < 0.5f, cs.primary, cs.onPrimary,
    )
}

/**
 * 满屏星星爆开层：每朵一圈环 + 16 点星点，0.85 秒内衰完；
 * 花径随 `burst.scale × sparkleScale` 缩放。
 */
@Composable
fun BurstLayer(bursts: List<Burst>, sparkleScale: Float, modifier: Modifier = Modifier) {
    // Holds the latest frame time in nanoseconds. The Canvas reads it while drawing, so each new
    // value triggers a redraw.
    val frame = remember { mutableLongStateOf(0L) }
    // 有爆开时逐帧记下当前帧时间。
    if (bursts.isNotEmpty()) {
        // Keyed on the bursts list, so a new list restarts the loop. When the list becomes empty,
        // the effect leaves composition and the loop is cancelled.
        LaunchedEffect(bursts) {
            while (true) {
                withFrameNanos { onFrameTick(frame, it) }
            }
        }
    }
    Canvas(modifier = modifier.fillMaxSize()) {
        val now = frame.longValue
        for (b in bursts) {
            // Age in seconds, clamped at 0. On the first draw the frame time is still 0, so now −
            // startNanos is negative and the age counts as 0.
            val age = (now - b.startNanos).coerceAtLeast(0L) / 1e9f
            // Normalised progress over the 0.85 s lifetime; bursts at or past 1 are skipped and
            // drawn no more.
            val g = age / 0.85f
            if (g >= 1f) continue
            // The fade drops quadratically, staying bright early. At g = 0.5 the fade is 0.75.
            val fade = 1f - g * g
            val m = b.scale * sparkleScale
            // pow(0.45) makes the ring grow fast at first. With m = 1 the radius is 18 at g = 0,
            // about 63 at g = 0.5 and 80 at g = 1.
            val ringR = (g.toDouble().pow(0.45).toFloat() * 62f + 18f) * m
            // The ring's stroke thins from 3.5·m to 0.5·m as the fade goes to 0.
            drawCircle(
                color = b.tint.copy(alpha = 0.55f * fade),
                radius = ringR,
                center = b.center,
                style = Stroke(width = (3f * fade + 0.5f) * m),
            )
            // 16 点星点：三档速度，向外飞并受重力下落。
            for (i in 0 until 16) {
                // i % 3 picks one of three speed tiers. Indices 0, 3, 6, 9, 12, 15 get the fastest
                // tier (six dots), and the other two tiers get five dots each.
                val odd = i % 3
                val sp = when (odd) { 0 -> 235f; 1 -> 175f; else -> 125f } * m
                // Spaces the 16 dots evenly, 22.5° apart.
                val ang = i / 16f * 2f * PI.toFloat()
                val dx = cos(ang) * sp * age
                // Canvas y grows downward, so the 250·m·age² term pulls dots down like gravity. At
                // age 0.5 s with m = 1 it adds 62.5 px.
                val dy = 250f * m * age * age + sin(ang) * sp * age
                // Dots shrink as g rises. The fast tier is drawn 15% larger and the others 15%
                // smaller.
                val dotR = (4.5f - 2.6f * g) * (if (odd == 0) 1.15f else 0.85f) * m
                if (dotR <= 0.4f * m) continue
                drawCircle(
                    color = b.tint.copy(alpha = 0.95f * fade),
                    radius = dotR,
                    center = Offset(b.center.x + dx, b.center.y + dy),
                )
            }
        }
    }
}

/** BurstLayer's frame-loop step: stores the frame time (named for LongInvokeAdapter kind 0). */
internal fun onFrameTick(frame: MutableLongState, time: Long) {
    // Writes the frame time that BurstLayer's Canvas reads while drawing.
    frame.longValue = time
}

/** 游戏页底座：铺满底色、续画到导航栏，左右留 20dp。 */
@Composable
fun GamePage(content: @Composable ColumnScope.() -> Unit) {
    // The background and the bleed come before the horizontal padding. That way the colour covers
    // the full width, and the bleed paints below the column's bottom edge, while only the content
    // is inset.
    val pal = gamePalette()
    Column(
        Modifier.fillMaxSize().background(pal.cream).bleedToNavBar(pal.cream).padding(horizontal = 20.dp),
    ) {
        content()
    }
}

/**
 * Back and home sit on the left and the re-listen button on the right. Two weighted spacers centre
 * the slots between them. lives becomes the slot count, maxLives the points per slot and shine the
 * progress. When alive is null the right button keeps its 44dp place but is neither clickable nor
 * drawn. When alive is true it shows GraphicEq, otherwise VolumeUp.
 */
@Composable
fun GameTopBar(
    lives: Int,
    maxLives: Int,
    shine: Int,
    onBack: () -> Unit,
    onHome: () -> Unit,
    /** null = 没有重听 → 那只按钮不可点、不画图标。 */
    alive: Boolean? = null,
    onReAlive: () -> Unit = { noopAction() },
) {
    val pal = gamePalette()
    Row(
        Modifier.fillMaxWidth().padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GameIconButton(Icons.AutoMirrored.Rounded.ArrowBack, "返回", pal.controlIdle, onClick = onBack)
        GameIconButton(Icons.Rounded.Home, "回主页", pal.controlIdle, onClick = onHome)
        Spacer(Modifier.weight(1f))
        GameSlots(lives, maxLives, shine, pal.ink)
        Spacer(Modifier.weight(1f))
        GameIconButton(
            if (alive == true) Icons.Rounded.GraphicEq else Icons.AutoMirrored.Outlined.VolumeUp,
            "再听一遍", pal.controlIdle, enabled = alive != null,
            onClick = onReAlive,
        )
    }
}

/** 顶栏进度槽：最多 10 格，每格满 perSlot 分；正在填的那格底色加深。 */
@Composable
@JvmName("GameSlots")
fun GameSlots(slots: Int, perSlot: Int, progress: Int, color: Color) {
    // Clamps the slot count to 0..10. A perSlot below 1 is treated as 1, so the divisions below
    // never divide by zero.
    val count = slots.coerceIn(0, 10)
    val step = if (perSlot < 1) 1 else perSlot
    // The first slot that is not yet full, or null when every slot is full. With perSlot 3 and
    // progress 7: 7 < 3 and 7 < 6 both fail, 7 < 9 holds, so current is 2.
    val current = (0 until count).firstOrNull { progress < (it + 1) * step }
    Row(
        Modifier.width(150.dp).height(24.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until count) {
            // The fill fraction of slot i, clamped to 0..1 and animated over 220 ms. With perSlot
            // 3 and progress 7, slot 2 gets (7 − 6) / 3 ≈ 0.33, and slots 0 and 1 get 1.
            val fill by animateFloatAsState(
                ((progress - i * step).toFloat() / step).coerceIn(0f, 1f),
                tween(220),
                label = "slot",
            )
            Box(
                Modifier.weight(1f).height(10.dp)
                    .background(color.copy(alpha = if (current == i) 0.34f else 0.17f), CircleShape),
            ) {
                // The gradient bar is drawn only when the slot has some fill; an empty slot shows
                // just its tinted track.
                if (fill > 0f) {
                    Box(
                        Modifier.fillMaxHeight().fillMaxWidth(fill)
                            .background(
                                Brush.horizontalGradient(listOf(Color(0xFFFBB940), Color(0xFFF58E3A))),
                                CircleShape,
                            ),
                    )
                }
            }
        }
    }
}

/** 把背景色往下续画到组件底边与屏幕底边之间的空隙（不超过导航栏高度时）。 */
fun Modifier.bleedToNavBar(color: Color): Modifier = composed {
    // The bottom navigation bar inset, in pixels.
    val navBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current).toFloat()
    // Remembered across recompositions; the layout callback writes it and drawBehind reads it.
    val gapBelowState = remember { mutableFloatStateOf(0f) }
    var gapBelow by gapBelowState
    this
        .onGloballyPositioned { c -> bleedToNavBarMeasure(gapBelowState, c) }
        .drawBehind {
            // Paints only when the gap is more than half a pixel and at most the nav bar height
            // plus 0.5. A component that ends well above the screen bottom therefore paints
            // nothing. The strip starts at size.height, outside the component's own bounds.
            if (gapBelow > 0.5f && gapBelow <= 0.5f + navBottom) {
                drawRect(color, topLeft = Offset(0f, size.height), size = Size(size.width, gapBelow))
            }
        }
}

/**
 * Shows three star slots; the first `stars` of them are lit, larger and fully opaque. A null
 * mistakes hides the mistakes line, and 0 shows praise instead of a count. linesHaveRoom = false
 * hides the whole star-gain block, including the "my stars" badge.
 */
@Composable
fun GameResult(stars: Int, mistakes: Int?, outcome: GameStarOutcome, bestStars: Long?, linesHaveRoom: Boolean = true) {
    val pal = gamePalette()
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (i in 0 until 3) {
                val lit = i < stars
                Text("⭐", modifier = Modifier.alpha(if (lit) 1f else 0.42f), fontSize = if (lit) 46.sp else 40.sp)
            }
        }
        if (mistakes != null) {
            val line = if (mistakes == 0) "一次没错！" else "失误 $mistakes 次"
            Text(line, color = pal.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
        if (linesHaveRoom) GameStarGain(outcome, bestStars)
    }
}

/** 结果屏的星星入账明细。 */
@Composable
fun GameStarGain(outcome: GameStarOutcome, bestStars: Long?) {
    val pal = gamePalette()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Crossfades over 200 ms whenever the outcome changes, for example from Pending to Gained
        // once the save settles.
        AnimatedContent(
            targetState = outcome,
            transitionSpec = { fadeIn(tween(200)) togetherWith fadeOut(tween(200)) },
            contentAlignment = Alignment.TopCenter,
            label = "starGain",
        ) { o ->
            if (hasGainLines(o)) {
                Column(
                    Modifier.padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    when (o) {
                        GameStarOutcome.Pending.INSTANCE -> GainSmall("正在存星星…")
                        is GameStarOutcome.Gained -> {
                            // When improved, the note sits above the amount; otherwise a smaller
                            // line sits below it.
                            if (o.improved) GainNote("比上次多拿了 ${o.awarded} 颗")
                            Text("+${o.awarded} ⭐", color = pal.ink, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                            if (!o.improved) GainSmall("存进你的星星里啦")
                        }
                        is GameStarOutcome.NoGain -> {
                            // Repeats the star once per best star. hasGainLines lets NoGain
                            // through only when best > 0, so this line always shows at least one
                            // star.
                            GainNote("这一课今天最好是 " + "⭐".repeat(o.best))
                            GainSmall("已经存好啦，不会变少")
                        }
                        GameStarOutcome.Capped.INSTANCE -> {
                            GainNote("今天的星星已经拿满啦")
                            GainSmall("明天再玩还能拿")
                        }
                        GameStarOutcome.Failed.INSTANCE -> {
                            GainNote("⚠️ 星星没存上")
                            GainSmall("再玩一次就会补上")
                        }
                        // These two outcomes never get this far, because hasGainLines filters them
                        // out.
                        GameStarOutcome.Rejected.INSTANCE, GameStarOutcome.Guest.INSTANCE -> Unit
                    }
                }
            }
        }
        // 游客不显示「我的星星」。
        if (outcome == GameStarOutcome.Guest.INSTANCE) return@Column
        // A null bestStars shows a dash. Tabular figures keep every digit the same width, so the
        // badge does not jitter when the count changes.
        Text(
            "我的星星 ⭐ ${bestStars?.toString() ?: "—"}",
            color = pal.ink, fontSize = 15.sp, fontWeight = FontWeight.Bold,
            style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
            modifier = Modifier
                .background(pal.cta.copy(alpha = 0.12f), CircleShape)
                .padding(horizontal = 16.dp, vertical = 7.dp),
        )
    }
}

/**
 * True for any outcome except Rejected, Guest, or a NoGain whose best is 0 or less. Non-NoGain
 * outcomes fall back to 1, which passes the > 0 check.
 */
private fun hasGainLines(outcome: GameStarOutcome) =
    outcome != GameStarOutcome.Rejected.INSTANCE && outcome != GameStarOutcome.Guest.INSTANCE &&
            ((outcome as? GameStarOutcome.NoGain)?.best ?: 1) > 0

@Composable
internal fun GainNote(text: String) {
    Text(
        text, color = gamePalette().ink, fontSize = 14.sp,
        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
    )
}

@Composable
internal fun GainSmall(text: String) {
    // Reads the palette on each call, so these helpers follow theme changes without taking colours
    // as parameters.
    Text(text, color = gamePalette().textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/** 结果屏底部的「再玩一次」与「下一关 / 回主页」两颗钮。 */
@Composable
fun GameDoneActions(onReplay: () -> Unit, onNext: (() -> Unit)?, onHome: () -> Unit, outlined: Boolean = false) {
    val pal = gamePalette()
    // The outlined style uses ink for the replay button's icon and text; otherwise it uses the
    // secondary text colour.
    val tone = if (outlined) pal.ink else pal.textSecondary
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Outlined gives replay a faint ink fill; the default gives it a 2dp translucent border.
        // The clip comes before clickable so the click ripple stays inside the circle.
        val replayBase = if (outlined) {
            Modifier.clip(CircleShape).background(pal.ink.copy(alpha = 0.07f))
        } else {
            Modifier.border(BorderStroke(2.dp, pal.ink.copy(alpha = 0.18f)), CircleShape).clip(CircleShape)
        }
        Row(
            replayBase.clickable(onClick = onReplay).padding(horizontal = 22.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Rounded.Refresh, null, tint = tone, modifier = Modifier.size(17.dp))
            Text("再玩一次", color = tone, fontSize = 16.5.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
        // The primary button runs onNext when it is given and onHome otherwise. Its label and icon
        // switch the same way below.
        Row(
            Modifier.clip(CircleShape).background(pal.cta)
                .clickable(onClick = onNext ?: onHome).padding(horizontal = 22.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (onNext != null) {
                Text("下一关", color = pal.onCta, fontSize = 16.5.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                Icon(Icons.AutoMirrored.Rounded.ArrowForward, null, tint = pal.onCta, modifier = Modifier.size(18.dp))
            } else {
                Icon(Icons.Outlined.Home, null, tint = pal.onCta, modifier = Modifier.size(17.dp))
                Text("回主页", color = pal.onCta, fontSize = 16.5.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            }
        }
    }
}

/** 失败态：警示图标 + 提示语 + 「回首页」出口。 */
@Composable
@JvmName("GameFailed_xqIIw2o")
fun GameFailed(
    message: String,
    onHome: () -> Unit,
    modifier: Modifier = Modifier,
    failTint: Color? = null,
) {
    val pal = gamePalette()
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null failTint falls back to the idle control colour.
        Icon(Icons.Outlined.WarningAmber, null, tint = failTint ?: pal.controlIdle, modifier = Modifier.size(34.dp))
        Text(
            message, color = pal.textSecondary, fontSize = 13.sp, textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 30.dp),
        )
        // A clickable Text acts as the exit button, styled like the primary call-to-action.
        Text(
            "回首页",
            color = pal.onCta, fontSize = 14.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.clip(CircleShape).background(pal.cta)
                .clickable(onClick = onHome).padding(horizontal = 20.dp, vertical = 12.dp),
        )
    }
}

// ── 共享原子 ──

/** 44dp 图标钮；不可用时只占位、不画图标。 */
@Composable
private fun GameIconButton(
    icon: ImageVector, contentDescription: String,
    tint: Color, enabled: Boolean = true, onClick: () -> Unit,
) {
    // A disabled button keeps its 44dp size, so its neighbours do not shift. Only the click
    // handler and the icon are left out.
    Box(
        Modifier.size(44.dp)
            .then(if (enabled) Modifier.clickable(onClickLabel = contentDescription, onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        if (enabled) Icon(icon, contentDescription, tint = tint, modifier = Modifier.size(22.dp))
    }
}

/** 无按压效果的点击。 */
fun Modifier.plainClick(label: String?, onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = null,
        indication = null,
        onClickLabel = label,
        role = Role.Button,
        onClick = onClick,
    )

/** shakeCount 变化时抖两下再归位；返回的动画值用作偏移。 */
@Composable
fun rememberShake(shakeCount: Int, amplitude: Float): Animatable<Float, AnimationVector1D> {
    // Remembered, so successive shakes animate the same value and the caller's offset stays
    // continuous.
    val anim = remember { Animatable(0f) }
    // Each change of shakeCount cancels any shake still running and starts a new one from the
    // current offset.
    LaunchedEffect(shakeCount) {
        // Skips the first composition, where the count starts at 0, so the screen does not shake
        // on entry.
        if (shakeCount == 0) return@LaunchedEffect
        // Two out-and-back cycles of 70 ms each, about 280 ms in all, before the pause and the
        // final settle.
        repeat(2) {
            anim.animateTo(amplitude, tween(70))
            anim.animateTo(0f, tween(70))
        }
        delay(20)
        anim.animateTo(0f, tween(120))
    }
    return anim
}

/** The default [GameTopBar] onReAlive: does nothing. */
internal fun noopAction() {}

internal fun bleedToNavBarMeasure(gapBelow: androidx.compose.runtime.MutableFloatState, c: androidx.compose.ui.layout.LayoutCoordinates) {
    // The distance from the component's bottom edge to the root's bottom, in pixels. With a root
    // height of 2400, a bottom edge at 2280 and a 120 px nav bar, the gap is 120, which is within
    // the limit, so a 120 px strip is painted.
    gapBelow.floatValue = c.findRootCoordinates().size.height - (c.positionInRoot().y + c.size.height)
}

/** The recompose step of [GamePage]. */
@Composable
internal fun gamePageContent(content: @Composable ColumnScope.() -> Unit, changed: Int): Any {
    // Composes GamePage with the given content and returns Unit as Any; changed is not read.
    GamePage(content)
    return Unit
}

/** The recompose step of [GameFailed]. */
@JvmName("gameHeader")
@Composable
internal fun gameFailedRestart(message: String, onHome: () -> Unit, modifier: Modifier, failTint: Color?, changed: Int, defaults: Int): Any {
    // Forwards all four arguments to GameFailed and returns Unit; changed and defaults are not
    // read.
    GameFailed(message, onHome, modifier, failTint)
    return Unit
}
