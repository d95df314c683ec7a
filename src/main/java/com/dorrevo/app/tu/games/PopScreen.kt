/*
 * Runs a timed listening game: word bubbles move across a field, and the player taps them while
 * the screen's state is read from and written to a PopModel. PopScreen chooses what to show from
 * the model's phase. During play, a frame loop writes the frame time into one shared clock, and
 * the HUD, the time rail, the field and the replay button all turn that clock into game time
 * through the model. A tap is converted from px to dp and passed to popFieldHandleTap, which
 * hit-tests, scores, and adds short-lived burst and floating-text effects that the field's canvas
 * draws by age. Score kicks, flames, shakes and flashes start from LaunchedEffects keyed on
 * counters the model increments.
 */
package com.dorrevo.app.tu.games

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.tu.games.BrandColors.INSTANCE as BrandColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope

@Composable
internal fun PopScreen(
    model: PopModel,
    score: Long?,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onRestart: (() -> Unit)?,
    onInteract: () -> Unit,
    onWordTap: (String) -> Unit,
) {
    val p = gamePalette()
    val density = LocalDensity.current.density
    // The paper background is drawn behind the whole column, so it covers the nav bar area that
    // bleedToNavBar extends into.
    Column(
        Modifier.fillMaxSize().bleedToNavBar(p.cream)
            .drawBehind { drawPopBackground(p, density, this) }
    ) {
        // 顶栏：返回 / 回主页
        Row(Modifier.padding(start = 12.dp, top = 2.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            NavIcon(Icons.Default.ArrowBack, "返回", p.textSecondary, onBack)
            NavIcon(Icons.Default.Home, "回主页", p.textSecondary, onHome)
        }
        // Every phase other than FAILED and DONE counts as active play and shows the HUD, rail and
        // field.
        when (model.phase) {
            PopModel.Phase.FAILED ->
                GameFailed(model.failMessage, onHome, Modifier.weight(1f).fillMaxWidth(), p.textSecondary)
            // Play-again goes through onRestartClick, which reports the interaction before it
            // restarts the model.
            PopModel.Phase.DONE ->
                PopDone(model, score, onHome, onRestart, { onRestartClick(onInteract, model) }, onWordTap)
            else -> {
                // The clock is remembered inside the play branch, so it is discarded when the
                // phase leaves play and is created again on return. It starts at System.nanoTime()
                // so the first draw already has a sensible time.
                val clock = remember { mutableLongStateOf(System.nanoTime()) }
                val railPath = remember { Path() }
                // 逐帧刷新时钟，供倒计时与泡泡绘制
                LaunchedEffect(model.phase) { while (true) withFrameNanos { onFrameTime(clock, it) } }
                PopHud(model, clock)
                Canvas(Modifier.fillMaxWidth().height(26.dp).padding(horizontal = 14.dp).graphicsLayer()) {
                    // The rail treats a round as 60 s long. With 45 s remaining, the filled part
                    // is 1 - 45/60 = 0.25, and the rail turns urgent at 10 s or less.
                    val remaining = model.remainingAt(clock.longValue)
                    Crayon.INSTANCE.drawRail(this, railPath, (1 - remaining / 60.0).toFloat(), remaining <= 10.0, p.ink, density)
                }
                PopField(model, clock, onInteract, Modifier.weight(1f).fillMaxWidth())
            }
        }
    }
}

@Composable
@JvmName("NavIcon")
internal fun NavIcon(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    // The 44 dp box gives a larger touch target than the 22 dp icon. The label serves as both the
    // click label and the icon's content description.
    Box(Modifier.size(44.dp).clickable(onClickLabel = label, onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(icon, label, Modifier.size(22.dp), tint = tint)
    }
}

@Composable
private fun PopHud(model: PopModel, clock: MutableLongState) {
    val p = gamePalette()
    // derivedStateOf makes the HUD recompose only when the rounded-up second changes, not on every
    // frame. For example, 9.2 s shows as 10.
    val secondsLeft by remember { derivedStateOf { remainingSeconds(model, clock) } }
    val scoreScale = remember { Animatable(1f) }
    var scoreRed by remember { mutableStateOf(false) }
    // Keyed on the hit count, so each new hit starts a kick and cancels any kick already running.
    // A count of 0, as on first composition, starts nothing.
    LaunchedEffect(model.hits) {
        if (model.hits == 0) return@LaunchedEffect
        kickScore(scoreScale, false) { scoreRed = it }
    }
    // Wrong taps use the same kick but tint the score red while it plays.
    LaunchedEffect(model.wrongs) {
        if (model.wrongs == 0) return@LaunchedEffect
        kickScore(scoreScale, true) { scoreRed = it }
    }
    var cheerOn by remember { mutableStateOf(false) }
    var flameKick by remember { mutableStateOf(false) }
    // 庆祝：火苗先弹 0.26s，文字共显示 1s
    LaunchedEffect(model.cheer.seq) {
        if (model.cheer.seq == 0) return@LaunchedEffect
        cheerOn = true; flameKick = true
        delay(260); flameKick = false
        delay(740); cheerOn = false
    }
    // The tier sets how many of the three flames are lit.
    val tier = PopModel.tierOf(model.streak)
    Row(
        Modifier.fillMaxWidth().height(74.dp).padding(start = 20.dp, end = 20.dp, bottom = 6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(Modifier.weight(1f)) { // 连击
            Text("连击", color = p.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
            Box {
                Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                    repeat(3) { i ->
                        val lit = i < tier
                        // An unlit flame stays at scale 1 and a lit one grows to 1.14. During a
                        // kick, the highest lit flame jumps to 1.75; with tier 2, that is flame
                        // index 1. The spring's 0.5 damping ratio makes it overshoot before it
                        // settles.
                        val flameState = animateFloatAsState(
                            if (!lit) 1f else if (flameKick && i == tier - 1) 1.75f else 1.14f,
                            spring(dampingRatio = 0.5f, stiffness = 400f),
                            label = "flame",
                        )
                        // Each flame takes the colour of its own position: the first is green, the
                        // second orange, and the third red.
                        Icon(
                            Icons.Filled.LocalFireDepartment, null,
                            Modifier.size(22.dp).graphicsLayer { popLayerFromState(flameState, this) },
                            tint = if (lit) tierColor(i + 1) else p.ink.copy(alpha = 0.14f),
                        )
                    }
                }
                // An offset of 8 dp by 30 dp places the cheer under the flames. Unbounded
                // wrapContentSize lets the text run past the column's width instead of being
                // squeezed into it.
                androidx.compose.animation.AnimatedVisibility(
                    visible = cheerOn && model.cheer.text.isNotEmpty(),
                    modifier = Modifier.offset(8.dp, 30.dp).wrapContentSize(Alignment.TopStart, unbounded = true),
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut(),
                ) { drawCheerText(model, p, this) }
            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("分数", color = p.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
            Text(
                "${model.score}",
                Modifier.graphicsLayer { applyCheerScale(scoreScale, this) },
                color = if (scoreRed) BrandColors.RED else p.ink, fontSize = 38.sp, fontWeight = FontWeight.ExtraBold,
            )
        }
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            Text("时间", color = p.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
            Text(
                "$secondsLeft", color = if (secondsLeft <= 10) BrandColors.RED else p.ink,
                fontSize = 27.sp, fontWeight = FontWeight.ExtraBold,
            )
        }
    }
}

// 分数弹一下（可同时标红），结束后取消标红
/** PopScreen's frame-loop step: stores the frame time on the clock (named for LongInvokeAdapter). */
internal fun onFrameTime(clock: MutableLongState, time: Long) {
    // This is called once per frame from PopScreen's loop. Each write invalidates every draw scope
    // that reads the clock.
    clock.longValue = time
}

/** The HUD's score-colour setter handed to kickScore (named for BooleanInvokeAdapter). */
internal fun setScoreBad(scoreRed: MutableState<Boolean>, red: Boolean) {
    // This is a setter for a boolean state holding the score's red flag.
    scoreRed.value = red
}

/**
 * The timeline sets the colour first, then springs up to 1.18 with a very stiff, lightly damped
 * spring for a quick pop, holds for 200 ms, eases back over 200 ms, and waits 320 ms before
 * clearing red. If the calling effect is cancelled midway, the final setRed(false) does not run
 * here.
 */
internal suspend fun kickScore(scale: Animatable<Float, *>, red: Boolean, setRed: (Boolean) -> Unit) {
    setRed(red)
    scale.animateTo(1.18f, spring(dampingRatio = 0.45f, stiffness = 10000f))
    delay(200)
    scale.animateTo(1f, tween(200))
    delay(320)
    setRed(false)
}

@Composable
internal fun PopField(model: PopModel, clock: MutableLongState, onInteract: () -> Unit, modifier: Modifier) {
    val p = gamePalette()
    val density = LocalDensity.current.density
    // The text measurer caches up to 6 layouts, because bubble labels and floating texts are
    // measured on every frame.
    val textMeasurer = rememberTextMeasurer(6)
    // Paths are remembered and reused for every frame's drawing instead of being allocated for
    // each bubble.
    val paths = remember { Crayon.Paths() }
    val burstPath = remember { Path() }
    // Bursts and floats are held as State objects so popFieldHandleTap can replace their lists.
    // Each replacement triggers a redraw of the canvas.
    val burstsState = remember { mutableStateOf(emptyList<PopBurst>()) }
    var bursts by burstsState
    val floatsState = remember { mutableStateOf(emptyList<PopFloat>()) }
    var floats by floatsState
    val scope = rememberCoroutineScope()
    val shake = remember { Animatable(0f) }
    LaunchedEffect(model.shakeSeq) {
        if (model.shakeSeq == 0) return@LaunchedEffect
        // The shake runs two cycles of 0 → 9 → 0 dp, each leg taking 60 ms, for 240 ms in all.
        // snapTo makes sure it ends exactly at rest.
        repeat(2) { shake.animateTo(9f, tween(60)); shake.animateTo(0f, tween(60)) }
        shake.snapTo(0f)
    }
    var missOn by remember { mutableStateOf(false) }
    // 错点文字闪：触发后停留 0.8s 消
    LaunchedEffect(model.flash.seq) {
        // An empty flash text shows nothing. This also covers the model's starting state.
        if (model.flash.text.isEmpty()) return@LaunchedEffect
        missOn = true; delay(800); missOn = false
    }
    // pointerInput is keyed only on model, so its long-lived coroutine reads the latest callback
    // and density through these updated states and does not restart.
    val currentOnInteract by rememberUpdatedState(onInteract)
    val densityState = rememberUpdatedState(density)
    val currentDensity by densityState

    fun handleTap(x: Double, y: Double, t: Double) =
        popFieldHandleTap(model, scope, densityState, burstsState, floatsState, x, y, t)

    Box(
        modifier
            .onSizeChanged { placePopBubbles(model, density, it) }
            .pointerInput(model) {
                detectTapGestures { pos ->
                    val d = currentDensity.toDouble()
                    currentOnInteract()
                    handleTap(pos.x / d, pos.y / d, model.gameTimeAt(System.nanoTime()))
                }
            }
            .clipToBounds()
            .graphicsLayer { shakeLayer(shake, density, this) }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            val now = clock.longValue
            val t = model.gameTimeAt(now)
            val w = model.canvasW
            val h = model.canvasH
            // Nothing is drawn until the model has a measured size larger than 1 dp on each side.
            if (w > 1.0 && h > 1.0) {
                for (bubble in model.bubbles) {
                    // A bubble whose drawScale is null at time t is not drawn in this frame.
                    val scale = bubble.drawScale(t) ?: continue
                    // The radius is in dp, taken from the field size, and is scaled to px only
                    // when drawing. The label's font size is worked out from that dp radius and
                    // then converted to sp.
                    val r = bubble.radius(w, h).toFloat()
                    val label = textMeasurer.measure(
                        bubble.word,
                        TextStyle(
                            fontSize = (Crayon.INSTANCE.fontSize(bubble.word, r) * density).toSp(),
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    Crayon.INSTANCE.drawBubble(
                        this, paths,
                        (bubble.centerX(t, w, h) * density).toFloat(),
                        (bubble.centerY(t, w, h) * density).toFloat(),
                        r * density, scale.toFloat(), density, Crayon.INSTANCE.ink(bubble.colorIndex), bubble.seed,
                        1.4 * t + bubble.seed, ((bubble.seed % 1 - 0.5) * 10).toFloat(),
                        p.cream, p.ink, label,
                    )
                }
            }
            for (burst in bursts) {
                // Age is the frame clock minus the nanoTime taken at the tap. Right after a tap,
                // the clock still holds an earlier frame, so the age is negative and the burst is
                // skipped until the next frame.
                val age = (now - burst.startNanos) / 1e9
                // A burst is drawn for 0.52 s, and popFieldHandleTap removes it from the list only
                // at 0.62 s.
                if (age < 0.0 || age >= 0.52) continue
                Crayon.INSTANCE.drawBurst(
                    this, burstPath, burst.x, burst.y, burst.radiusPx, burst.colorIndex, burst.isWrong, age, density,
                )
            }
            for (pf in floats) {
                val age = (now - pf.startNanos) / 1e9
                // Floating text is visible for 0.9 s and removed at 1 s. Its size is 40 dp,
                // expressed as px and then converted to sp.
                if (age < 0.0 || age >= 0.9) continue
                val layout = textMeasurer.measure(
                    pf.text,
                    TextStyle(fontSize = (40f * density).toSp(), fontWeight = FontWeight.ExtraBold),
                )
                Crayon.INSTANCE.drawFloat(this, layout, pf.color, p.cream, pf.x, pf.y, age, density)
            }
        }
        // The 48 dp button, padded 12 dp from the corner, has its centre at (36, 36) dp.
        // popFieldHandleTap skips field taps within 28 dp of that point.
        RingButton(model, clock, Modifier.padding(start = 12.dp, top = 12.dp)) { onFlashReplay(onInteract, model) }
        // The flash is centred over the field and fades out over 250 ms when missOn turns false.
        AnimatedVisibility(
            visible = missOn,
            modifier = Modifier.align(Alignment.Center),
            enter = scaleIn() + fadeIn(),
            exit = fadeOut(tween(250)),
        ) { drawFlashText(model, p, this) }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PopDone(
    model: PopModel,
    score: Long?,
    onHome: () -> Unit,
    onRestart: (() -> Unit)?,
    onPlayAgain: () -> Unit,
    onWordTap: (String) -> Unit,
) {
    val p = gamePalette()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 22.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("时间到", color = p.ink, fontSize = 24.sp, fontWeight = FontWeight.ExtraBold)
        // Baseline alignment keeps the small "pt" on the same text line as the 64 sp score.
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.Bottom) {
            Text(
                "${model.score}", Modifier.alignByBaseline(), color = p.cta,
                fontSize = 64.sp, fontWeight = FontWeight.ExtraBold,
            )
            Text("pt", Modifier.alignByBaseline(), color = p.cta, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
        }
        GameResult(model.lastStars, null, model.lastOutcome, score, false)
        // Clipping makes the four cells' tinted backgrounds follow the rounded border. The 1 dp
        // spacing leaves thin gaps between them.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                .border(1.5.dp, p.ink.copy(alpha = 0.12f), RoundedCornerShape(16.dp)),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            StatCell("HIT", "${model.hits}", p.ink)
            StatCell("WRONG", "${model.wrongs}", BrandColors.RED)
            StatCell("MISS", "${model.misses}", BrandColors.ORANGE)
            StatCell("MAX COMBO", "×${model.maxStreak}", BrandColors.GREEN)
        }
        GameStarGain(model.lastOutcome, score)
        // The section for words the player failed to catch appears only when the model lists at
        // least one.
        if (model.weakWords.isNotEmpty()) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("没听出来的词", color = p.textSecondary, fontSize = 11.5.sp, fontWeight = FontWeight.ExtraBold)
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    model.weakWords.forEach { w ->
                        Text(
                            if (w.count > 1) "${w.word} ×${w.count}" else w.word,
                            Modifier.clip(CircleShape)
                                .background(BrandColors.RED.copy(alpha = 0.1f))
                                .border(1.5.dp, BrandColors.RED.copy(alpha = 0.3f), CircleShape)
                                .clickable(onClickLabel = "看看 ${w.word}") { onWeakWordClick(onWordTap, w) }
                                .padding(horizontal = 13.dp, vertical = 4.dp),
                            color = BrandColors.RED, fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        GameDoneActions(onPlayAgain, onRestart, onHome, true)
    }
}

// 结算统计单格
@Composable
@JvmName("StatCell")
internal fun RowScope.StatCell(label: String, value: String, color: Color) {
    val p = gamePalette()
    // Weight 1 makes all four cells in the row share its width equally. The label is kept to one
    // line so a long one such as "MAX COMBO" does not wrap.
    Column(
        Modifier.weight(1f).background(p.ink.copy(alpha = 0.04f)).padding(vertical = 11.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = p.textSecondary, fontSize = 9.5.sp, fontWeight = FontWeight.ExtraBold, maxLines = 1)
        Text(value, color = color, fontSize = 21.sp, fontWeight = FontWeight.ExtraBold)
    }
}

// 重听按钮：外圈为 5s 倒计时环，剩余不足 34% 变红；有倒计时且未在朗读时显示秒数
@Composable
internal fun RingButton(model: PopModel, clock: MutableLongState, modifier: Modifier, onClick: () -> Unit) {
    val p = gamePalette()
    // Both values are derived, so the button recomposes only when the whole seconds or the urgency
    // flag changes.
    val secondsLeft by remember { derivedStateOf { remainingDeadlineSeconds(model, clock) } }
    val urgent by remember { derivedStateOf { isDeadlineSoon(model, clock) } }
    Box(
        modifier.size(48.dp)
            .shadow(5.dp, CircleShape, ambientColor = p.ink.copy(alpha = 0.18f), spotColor = p.ink.copy(alpha = 0.18f))
            .background(p.surface, CircleShape)
            .clickable(onClickLabel = "再听一遍", onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(Modifier.fillMaxSize().graphicsLayer()) {
            val deadline = model.deadline
            val t = model.gameTimeAt(clock.longValue)
            // The ring shows the share left of a 5 s window, clamped to 0–1. With 3 s left, it
            // sweeps 0.6 × 360 = 216° in orange; with 1.5 s left, the share is 0.3 and the ring
            // turns red. With no deadline, it is a full ring.
            val frac = if (deadline == null) 1f else ((deadline - t) / 5.0).coerceIn(0.0, 1.0).toFloat()
            // The stroke is 3.2 dp. Insetting the arc by half a stroke keeps the whole stroke
            // inside the box.
            val stroke = density * 3.2f
            val half = stroke / 2
            val arcSize = Size(size.width - stroke, size.height - stroke)
            drawCircle(p.ink.copy(alpha = 0.12f), radius = size.minDimension / 2 - half, style = Stroke(width = stroke))
            drawArc(
                color = if (frac < 0.34f) BrandColors.RED else BrandColors.ORANGE,
                startAngle = -90f,
                sweepAngle = frac * 360f,
                useCenter = false,
                topLeft = Offset(half, half),
                size = arcSize,
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
        }
        val sec = secondsLeft
        // Seconds show only when there is a deadline and no speech is playing. Otherwise a speaker
        // icon shows during speech and a replay icon at other times.
        if (sec != null && !model.isSpeaking) {
            Text(
                "$sec", color = if (urgent) BrandColors.RED else p.ink,
                fontSize = 21.sp, fontWeight = FontWeight.ExtraBold,
            )
        } else {
            Icon(
                if (model.isSpeaking) Icons.Default.VolumeUp else Icons.Default.Refresh, null,
                Modifier.size(18.dp), tint = p.brown,
            )
        }
    }
}

/**
 * Any tier other than 1 or 2, including 0, maps to red.
 */
private fun tierColor(tier: Int): Color = when (tier) {
    1 -> BrandColors.GREEN
    2 -> BrandColors.ORANGE
    else -> BrandColors.RED
}

/** A tap on the field at (x, y) dp, game time t s: hit-tests, scores, and adds the burst and float it makes. */
internal fun popFieldHandleTap(
    model: PopModel,
    scope: CoroutineScope,
    densityNow: State<Float>,
    burstsState: MutableState<List<PopBurst>>,
    floatsState: MutableState<List<PopFloat>>,
    x: Double,
    y: Double,
    t: Double,
) {
    // The delegates read and write the states passed in, so changes reach the field's canvas.
    val currentDensity by densityNow
    var bursts by burstsState
    var floats by floatsState
    // 左上角重听按钮范围内的点击不算戳泡泡
    if (hypot(x - 36.0, y - 36.0) <= 28.0) return
    val id = model.hitTest(x, y, t) ?: return
    val bubble = model.bubbles.firstOrNull { it.id == id } ?: return
    val w = model.canvasW
    val h = model.canvasH
    // The position and radius are taken before model.tap runs, so the effects appear where the
    // bubble was at the moment of the tap.
    val cx = (bubble.centerX(t, w, h) * currentDensity).toFloat()
    val cy = (bubble.centerY(t, w, h) * currentDensity).toFloat()
    val r = (bubble.radius(w, h) * currentDensity).toFloat()
    val now = System.nanoTime()
    // A hit shows "+gain" in the colour of the streak tier after the hit, or green while the tier
    // is 0. A wrong tap shows a minus-sign "−1" in red, and an ignored tap makes no effect.
    val (wrong, text, color) = when (val result = model.tap(id, t)) {
        is PopModel.TapResult.Hit -> {
            val tier = PopModel.tierOf(model.streak)
            Triple(false, "+${result.gain}", if (tier > 0) tierColor(tier) else BrandColors.GREEN)
        }
        PopModel.TapResult.Wrong -> Triple(true, "\u22121", BrandColors.RED)
        PopModel.TapResult.Ignored -> return
    }
    // The effect's start time is the tap's nanoTime, and the canvas subtracts it from the frame
    // clock to get the age.
    val burst = PopBurst(now, cx, cy, r, bubble.colorIndex, wrong, now)
    val pf = PopFloat(now, cx, cy, text, color, now)
    // A new list is assigned rather than changed in place, so the state sees the change.
    bursts = bursts + burst
    floats = floats + pf
    // 爆裂 0.62s、浮字 1s 后移除
    scope.launch { delay(620); bursts = bursts.filter { it.id != burst.id } }
    scope.launch { delay(1000); floats = floats.filter { it.id != pf.id } }
}

// Named bodies of the screen's lambdas (the Java lambda hubs in app.wiring.games call them).
internal fun onRestartClick(onInteract: () -> Unit, model: PopModel) {
    // The interaction is reported before the model restarts.
    onInteract(); model.restart()
}

internal fun onFlashReplay(onInteract: () -> Unit, model: PopModel) {
            onInteract()
            model.replayTarget()
}

/**
 * The time is rounded up, so 9.01 s left shows as 10 and only exactly 0 shows as 0.
 */
internal fun remainingSeconds(model: PopModel, clock: MutableLongState): Int = ceil(model.remainingAt(clock.longValue)).toInt()

internal fun remainingDeadlineSeconds(model: PopModel, clock: MutableLongState): Int? =
            model.deadline?.let { ceil(max(0.0, it - model.gameTimeAt(clock.longValue))).toInt() }

internal fun isDeadlineSoon(model: PopModel, clock: MutableLongState): Boolean {
            val deadline = model.deadline
            // Urgent means less than 34% of a 5 s window, under 1.7 s, which is the same point
            // where the ring turns red.
            return deadline != null && (deadline - model.gameTimeAt(clock.longValue)) / 5.0 < 0.34
}

internal fun onWeakWordClick(onWordTap: (String) -> Unit, w: PopModel.WeakWord) {
    onWordTap(w.word)
}

/** The miss flash shown over the field. */
@Composable
internal fun drawFlashText(model: PopModel, p: GamePalette, scope: androidx.compose.animation.AnimatedVisibilityScope) {
            Text(
                model.flash.text, color = BrandColors.ORANGE, fontSize = 62.sp, fontWeight = FontWeight.ExtraBold,
                style = TextStyle(shadow = Shadow(p.cream, blurRadius = with(LocalDensity.current) { 6.dp.toPx() })),
            )
}

/** The streak cheer shown under the flames. */
@Composable
internal fun drawCheerText(model: PopModel, p: GamePalette, scope: androidx.compose.animation.AnimatedVisibilityScope) {
                    Text(
                        model.cheer.text, color = tierColor(model.cheer.tier), fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold, softWrap = false, maxLines = 1,
                        style = TextStyle(shadow = Shadow(p.cream, blurRadius = with(LocalDensity.current) { 3.dp.toPx() })),
                    )
}

/** The pop screen's paper background. */
internal fun drawPopBackground(p: GamePalette, density: Float, scope: DrawScope): Any {
    // The paper is drawn with the cream base and ink colours, scaled by density.
    Crayon.INSTANCE.drawPaper(scope, p.cream, p.ink, density)
    return Unit
}

/** The field's measured size, in dp, handed to the model. */
@JvmName("placePopBubbles")
internal fun placePopBubbles(model: PopModel, density: Float, size: IntSize): Any {
    // Pixel sizes are divided by density. For example, 1080 px at density 2.75 gives about 392.7
    // dp.
    val d = density.toDouble(); model.setCanvas(size.width / d, size.height / d)
    return Unit
}

/** A streak flame's layer: its animated scale. */
internal fun popLayerFromState(flameState: State<Float>, layer: GraphicsLayerScope): Any {
    val flame by flameState
    // The same scale is applied on both axes so the flame grows without distortion.
    layer.scaleX = flame; layer.scaleY = flame
    return Unit
}

/** The score's layer: the kick scale of a hit. */
@JvmName("applyCheerScale")
fun applyCheerScale(scoreScale: Animatable<Float, AnimationVector1D>, layer: GraphicsLayerScope): Any {
    // Reading the animated value inside the layer block ties the animation to the layer, not to
    // recomposition of the score text.
    layer.scaleX = scoreScale.value; layer.scaleY = scoreScale.value
    return Unit
}

/** The field's layer: the miss shake, in dp scaled to px. */
internal fun shakeLayer(shake: Animatable<Float, *>, density: Float, layer: GraphicsLayerScope): Any {
    // The shake value is in dp. At its 9 dp peak on a density-3 screen, the field moves 27 px.
    layer.translationX = shake.value * density
    return Unit
}
