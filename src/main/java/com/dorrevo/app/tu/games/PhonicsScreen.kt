/*
 * Draws the phonics round from a PhonicsModel's observable fields and sends taps back to it, so
 * each branch here only reads the phase, index, highlight, recording and consent flags.
 * PhonicsScreen chooses the failure view, the result view, an empty loading area or PhonicsBoard
 * by phase, and lays the consent sheet on top when the model asks for it. PhonicsBoard stacks the
 * animated word card, the record area, a status line and the action rail. Because the word card
 * crossfades between indices, helpers take the index they draw and compare it with model.index, so
 * an outgoing word renders inert. Small Unit-returning functions hold the graphicsLayer and
 * callback bodies, and the restart functions call composables again with their first arguments.
 */
package com.dorrevo.app.tu.games

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.padSheetMaxWidth

/**
 * 拼读小游戏：听每个音 → 拼成整词 → 录一遍 → 可选测评。
 * 阶段、计时与副作用都在 [PhonicsModel]；这里只画当前阶段并把点按交给模型。
 * [onTap] 在页面上的每一次按下时调用（宿主用它收回音频焦点）。
 */
@Composable
fun PhonicsScreen(
    model: PhonicsModel,
    record: Long?,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onNext: (() -> Unit)?,
    onTap: () -> Unit = { phonicsNoop() },
) {
    // The pointerInput below is keyed on this stable State rather than on the lambda, so a new
    // onTap is picked up without restarting the gesture coroutine.
    val interact = rememberUpdatedState(onTap)
    // The introducing flag goes to the top bar only while a word is in play; in DONE, FAILED or
    // LOADING it gets null.
    val playing = model.phase != PhonicsModel.Phase.DONE && model.phase != PhonicsModel.Phase.FAILED &&
        model.phase != PhonicsModel.Phase.LOADING
    Box(Modifier.fillMaxSize().pointerInput(interact, InteractGestureHandler(interact))) {
        GamePage {
            // One slot per word, each full once the word is passed; DONE fills all of them.
            val passed = if (model.phase == PhonicsModel.Phase.DONE) model.words.size else model.index
            GameTopBar(
                model.words.size,
                1,
                passed,
                onBack,
                onHome,
                if (playing) model.isIntroducing else null,
                { model.playWholeWord() },
            )
            // weight(1f) gives this box all the height the top bar leaves.
            Box(Modifier.weight(1f).fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                when (model.phase) {
                    PhonicsModel.Phase.FAILED -> GameFailed(model.failMessage, onHome)
                    PhonicsModel.Phase.DONE -> Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(22.dp),
                    ) {
                        GameResult(model.lastStars, null, model.lastOutcome, record)
                        // "Play again" goes through startPhonicsRound so the host hears of the tap
                        // before the model restarts.
                        GameDoneActions({ startPhonicsRound(model, onTap) }, onNext, onHome)
                    }
                    // While loading, the middle area stays empty.
                    PhonicsModel.Phase.LOADING -> Unit
                    else -> PhonicsBoard(model)
                }
            }
        }
        // The sheet is outside GamePage, so it overlays the page whatever the phase.
        if (model.showsConsent) PhonicsConsentSheet(model)
    }
}

/** The default [PhonicsScreen] onTap: does nothing. */
fun phonicsNoop(): Any = Unit

/** Restart of [PhonicsScreen] with the arguments it was first called with. */
@Composable
@JvmName("showPhonicsGame\$lambda\$18")
fun phonicsScreenRestart(
    model: PhonicsModel,
    record: Long?,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onNext: (() -> Unit)?,
    onTap: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Any {
    // changed and defaults are ignored; the call simply repeats the first one.
    PhonicsScreen(model, record, onBack, onHome, onNext, onTap)
    return Unit
}

/** 「再玩一次」：先通知宿主有交互，再从第一个词重开。 */
fun startPhonicsRound(model: PhonicsModel, onTap: () -> Unit): Any {
    // The order matters: onTap runs before restart().
    onTap()
    model.restart()
    return Unit
}

/**
 * 游戏中的整版：上面是当前词（字母方块、音标、词义、听整词），下面是录音区与操作条。
 * 左滑跳过当前词。
 */
@Composable
private fun PhonicsBoard(model: PhonicsModel) {
    val pal = gamePalette()
    // The raw density factor goes to the swipe handler, which works in pixels.
    val density = LocalDensity.current.density
    BoxWithConstraints(
        Modifier.fillMaxSize().pointerInput(model, SwipeSkipGestureHandler(density, model)),
    ) {
        // The circle shrinks on short windows; the record area is always 24dp larger.
        val circle = PhonicsLayout.INSTANCE.circleDp(maxHeight.value)
        val area = PhonicsLayout.INSTANCE.recordAreaDp(maxHeight.value)
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(12.dp))
            phonicsBody(model, pal)
            Spacer(Modifier.weight(1f))
            // With no current word, the record area, status line and rail are all left out, while
            // the word card above decides on its own.
            val word = model.current
            if (word != null) {
                // model.index is passed as the index, so the index checks inside the slot and
                // label always match here.
                PhonicsRecordArea(model, word, model.index, circle, area)
                Spacer(Modifier.height(10.dp))
                phonicsWordLabel(model, word, model.index)
                Spacer(Modifier.height(10.dp))
                PhonicsRail(model)
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}

/** 当前词：左右淡入淡出地换词。 */
@Composable
fun phonicsBody(model: PhonicsModel, palette: GamePalette): Any {
    // During the 220 ms crossfade both the old and the new index are composed. Children therefore
    // compare their index with model.index so the outgoing word shows no highlight and takes no
    // taps.
    AnimatedContent(
        targetState = model.index,
        transitionSpec = { fadeIn(tween(220)) togetherWith fadeOut(tween(220)) },
        label = "phonicsWord",
    ) { index ->
        val word = model.words.getOrNull(index)
        // getOrNull leaves the slot empty when the index is past the end of words.
        if (word != null) {
            Column(
                Modifier.background(palette.surfaceElevated, RoundedCornerShape(20.dp))
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                phonicsWordCard(model, word, index)
                phonicsWordHint(model, word, index)
                phonicsPlayRow(word, index)
                phonicsWordButton(model, word, index)
            }
        }
    }
    return Unit
}

/**
 * 字母方块一排：每个字母一块，颜色按它所属的字素取；点一块读它的音。
 * 方块下方的小圆点标出每块的中线，正被读的字素圆点放大。
 */
@Composable
fun phonicsWordCard(model: PhonicsModel, word: PhonicsWord, index: Int): Any {
    val pal = gamePalette()
    // The map is keyed on index, so each word starts with no centres until its letters report
    // their positions.
    val centers = remember(index) { mutableStateMapOf<Int, Float>() }
    val letters = word.letters
    // derivedStateOf recomputes only when the model state it reads changes. A word that is not
    // current gets all false.
    val lit by remember(letters, model) { derivedStateOf { if (index == model.index) refreshWords(letters, model) else letters.map { false } } }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (i in letters.indices) {
                // Each letter box writes its own centre, so the dots line up with the keys after
                // layout.
                Box(Modifier.onGloballyPositioned { phonicsLayer(centers, i, it) }) {
                    phonicsLetterKeyOf(model, word, index == model.index, i)
                }
            }
        }
        Canvas(Modifier.fillMaxWidth().height(14.dp)) {
            // This shifts the dots so that their span is centred on the canvas. With width 300 and
            // centres 40 and 200, the offset is 30, giving dots at 70 and 230 around 150.
            val offsetX = (size.width - (centers.values.maxOrNull() ?: 0f) - (centers.values.minOrNull() ?: 0f)) / 2f
            for ((i, x) in centers) {
                // If lit is shorter than the centres, the missing dots stay unlit.
                val on = lit.getOrElse(i) { false }
                // Lit dots are darker and larger; the radius is multiplied by density to turn it
                // into pixels.
                drawCircle(
                    color = pal.ink.copy(alpha = if (on) 0.8f else 0.25f),
                    radius = (if (on) 4.5f else 3f) * density,
                    center = Offset(x + offsetX, size.height / 2f),
                )
            }
        }
    }
    return Unit
}

/** Which letters belong to the lit grapheme of the shown word, in letter order. */
fun refreshWords(letters: List<*>, model: PhonicsModel): List<Boolean> {
    val word = model.current
    val lit = model.highlightedGrapheme
    // A letter is lit when its grapheme, taken from letterMap with its own index as fallback,
    // equals the highlighted one. With letterMap [0,0,1,2] and lit 0, the result is
    // [true,true,false,false].
    return letters.indices.map { i -> lit != null && (word?.letterMap?.getOrElse(i) { i } ?: i) == lit }
}

/** Remembers the horizontal centre of letter [index] within its row. */
fun phonicsLayer(centers: SnapshotStateMap<Int, Float>, index: Int, coordinates: LayoutCoordinates): Any {
    // The centre is the left edge in the row plus half the width in pixels; for example 64 + 56/2
    // = 92.
    centers[index] = coordinates.positionInParent().x + coordinates.size.width / 2f
    return Unit
}

/** 一块字母方块。录音时变淡且不可点。 */
@Composable
@JvmName("phonicsBoardRestart")
fun PhonicsLetterKey(model: PhonicsModel, letterIndex: Int): Any {
    // With no current word this draws nothing.
    val word = model.current ?: return Unit
    return phonicsLetterKeyOf(model, word, true, letterIndex)
}

/** One letter key of [word]; only the [live] (current) word's keys light up and take taps. */
@Composable
private fun phonicsLetterKeyOf(model: PhonicsModel, word: PhonicsWord, live: Boolean, letterIndex: Int): Any {
    // A letter index out of range draws nothing.
    val letter = word.letters.getOrNull(letterIndex) ?: return Unit
    val pal = gamePalette()
    // Letters map to grapheme indices; a letter missing from letterMap uses its own index.
    val grapheme = word.letterMap.getOrElse(letterIndex) { letterIndex }
    // Only the live word can be highlighted or tapped. Taps are also blocked while the mic is
    // live.
    val highlighted = live && model.highlightedGrapheme == grapheme
    val enabled = live && !model.isMicLive
    // The lit key grows to 1.12× over 140 ms and shrinks back when unlit.
    val scale by animateFloatAsState(if (highlighted) 1.12f else 1f, tween(140), label = "letter")
    // The tint depends only on the grapheme index and the dark flag, so letters of one grapheme
    // share a colour.
    val tint = Color(PhonicsPalette.INSTANCE.color_WaAFU9c(grapheme, pal.isDark).toULong())
    Box(
        Modifier
            .graphicsLayer { measurePhonicsLabel(enabled, highlighted, scale, this) }
            .size(56.dp, 64.dp)
            .background(tint.copy(alpha = 0.14f), RoundedCornerShape(14.dp))
            .border(2.dp, tint.copy(alpha = if (highlighted) 0.9f else 0.35f), RoundedCornerShape(14.dp))
            .then(if (enabled) Modifier.plainClick("读 $letter") { selectPhonicsLevel(model, letterIndex) } else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        Text(letter, color = tint, fontSize = 34.sp, fontWeight = FontWeight.Bold)
    }
    return Unit
}

/** Tap on a letter: play its phoneme and light its grapheme. */
fun selectPhonicsLevel(model: PhonicsModel, index: Int): Any {
    model.playLetter(index)
    return Unit
}

/** Letter key layer: the lit key grows, and keys fade while the mic is live. */
fun measurePhonicsLabel(enabled: Boolean, highlighted: Boolean, scale: Float, scope: GraphicsLayerScope): Any {
    // Disabled keys are at 45% opacity, and the highlighted key gets a 6 dp shadow turned into
    // pixels.
    scope.scaleX = scale
    scope.scaleY = scale
    scope.alpha = if (enabled) 1f else 0.45f
    scope.shadowElevation = if (highlighted) 6f * scope.density else 0f
    return Unit
}

/** 音标一行（有才显示），讲解中淡一些。 */
@Composable
fun phonicsWordHint(model: PhonicsModel, word: PhonicsWord, index: Int): Any {
    // Nothing shows when there is no IPA or when this is the outgoing word of the crossfade.
    if (word.ipa.isEmpty() || index != model.index) return Unit
    val pal = gamePalette()
    val alpha by animateFloatAsState(if (model.isIntroducing) 0.55f else 1f, tween(200), label = "ipa")
    Text(
        word.ipa.joinToString(" ", prefix = "/ ", postfix = " /"),
        color = pal.textSecondary, fontSize = 15.sp,
        modifier = Modifier.graphicsLayer { phonicsPlacement(alpha, this) },
    )
    return Unit
}

/** Hint layer: fades by [alpha]. */
fun phonicsPlacement(alpha: Float, scope: GraphicsLayerScope): Any {
    scope.alpha = alpha
    return Unit
}

/** 整词与词义（词性 + 中文，有才显示）。 */
@Composable
fun phonicsPlayRow(word: PhonicsWord, index: Int): Any {
    val pal = gamePalette()
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(word.word, color = pal.ink, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // Empty parts are dropped, so pos "n." with an empty cn shows "n.", and with both empty
        // the line is skipped.
        val meaning = listOf(word.pos, word.cn).filter { it.isNotEmpty() }.joinToString(" ")
        if (meaning.isNotEmpty()) {
            Text(meaning, color = pal.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        phonicsRecordRow(word, index)
    }
    return Unit
}

/** 第几个词。 */
@Composable
fun phonicsRecordRow(word: PhonicsWord, index: Int): Any {
    val pal = gamePalette()
    // The index is zero-based, so index 0 shows as word 1.
    Text("第 ${index + 1} 个词", color = pal.hint, fontSize = 12.sp, modifier = Modifier.padding(top = 2.dp))
    return Unit
}

/** 听整词：先逐个读音再读整词。按下时轻轻一缩。 */
@Composable
fun phonicsWordButton(model: PhonicsModel, word: PhonicsWord, index: Int): Any {
    val pal = gamePalette()
    // The button pulses to 1.06× only for the current word while it is being introduced.
    val scale by animateFloatAsState(if (model.isIntroducing && index == model.index) 1.06f else 1f, tween(180), label = "wordBtn")
    Row(
        Modifier
            .graphicsLayer { phonicsMeasure(scale, this) }
            .clip(CircleShape)
            .background(pal.cta.copy(alpha = 0.12f))
            .clickable(onClickLabel = "听 ${word.word}") { model.playWholeWord() }
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.AutoMirrored.Outlined.VolumeUp, null, tint = pal.ink, modifier = Modifier.size(18.dp))
        Text(word.word, color = pal.ink, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
    return Unit
}

/** Word button layer: scales by [scale]. */
fun phonicsMeasure(scale: Float, scope: GraphicsLayerScope): Any {
    scope.scaleX = scale
    scope.scaleY = scale
    return Unit
}

/** 录音区：麦克风圆钮，录音时外圈随音量起伏并显示已录时长。 */
@Composable
private fun PhonicsRecordArea(model: PhonicsModel, word: PhonicsWord, index: Int, circle: Float, area: Float) {
    // The Box stacks its children in order, so the ring is drawn behind the mic button.
    Box(Modifier.size(area.dp), contentAlignment = Alignment.Center) {
        phonicsWordSlot(model, word, index)
        PhonicsMicButton(model, circle)
    }
}

/** 麦克风外圈：只在录音时随 [PhonicsModel.level] 起伏。 */
@Composable
fun phonicsWordSlot(model: PhonicsModel, word: PhonicsWord, index: Int): Any {
    // The ring exists only while recording, and only for the current word.
    if (!model.isRecording || index != model.index) return Unit
    val pal = gamePalette()
    val level = rememberUpdatedState(model.level)
    Box(
        Modifier.fillMaxSize()
            .graphicsLayer { phonicsLayerFromState(level, this) }
            .background(pal.cta.copy(alpha = 0.25f), CircleShape),
    )
    return Unit
}

/** Ring layer: grows and darkens with the mic level. */
fun phonicsLayerFromState(level: State<*>, scope: GraphicsLayerScope): Any {
    // Non-Float or out-of-range levels are clamped to 0..1. At level 0.5 the ring scales to 0.91
    // with alpha 0.7.
    val l = ((level.value as? Float) ?: 0f).coerceIn(0f, 1f)
    scope.scaleX = 0.82f + l * 0.18f
    scope.scaleY = 0.82f + l * 0.18f
    scope.alpha = 0.4f + l * 0.6f
    return Unit
}

/**
 * One round button both starts and stops recording through the same callback; the colour, icon and
 * click label follow isRecording, and the icon is 45% of the circle, so a 96 dp circle gets a 43.2
 * dp icon.
 */
@Composable
private fun PhonicsMicButton(model: PhonicsModel, circle: Float) {
    val pal = gamePalette()
    val recording = model.isRecording
    Box(
        Modifier.size(circle.dp).clip(CircleShape)
            .background(if (recording) Color(0xFFE5534B) else pal.cta)
            .clickable(
                onClickLabel = if (recording) "停止录音" else "开始录音",
                onClick = MicTapCallback(model),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            if (recording) Icons.Rounded.Stop else Icons.Rounded.Mic,
            null, tint = pal.onCta, modifier = Modifier.size((circle * 0.45f).dp),
        )
    }
}

/** 录音时长 / 测评中 / 本词得分（[word] 是 [index] 处的词；换词后旧词不再显示）。 */
@Composable
fun phonicsWordLabel(model: PhonicsModel, word: PhonicsWord, index: Int): Any {
    val pal = gamePalette()
    // The branches are checked in order: elapsed time while recording comes before "assessing",
    // which comes before the score. The outgoing word always shows an empty line.
    val line = when {
        index != model.index -> ""
        model.isRecording -> formatElapsed(model.recordElapsedMs)
        model.isAssessing -> "测评中…"
        model.currentScore != null -> "${model.currentScore} 分"
        else -> ""
    }
    // The fixed 20 dp height keeps the layout from jumping when the line is empty.
    Text(
        line, color = pal.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium,
        modifier = Modifier.height(20.dp),
    )
    return Unit
}

// 0.1 s resolution, e.g. 1234 ms → "1.2″".
private fun formatElapsed(ms: Long): String = "${ms / 1000}.${(ms % 1000) / 100}″"

/** 操作条：重录、回放、测评、下一个。录音中只有麦克风能点。 */
@Composable
private fun PhonicsRail(model: PhonicsModel) {
    // Every rail key is held while the mic is live or the model is in ADVANCING.
    val free = !model.isMicLive && model.phase != PhonicsModel.Phase.ADVANCING
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without recording, only the next key shows, and it uses MicTapSecondaryCallback instead
        // of nextTapped().
        if (!model.recordingUnavailable) {
            // Retake, replay and assess all need a take. Assess is also held while an assessment
            // is running.
            PhonicsRailKey(Icons.Rounded.Refresh, "重录", free && model.hasTake, null, { model.retakeTapped() })
            PhonicsRailKey(Icons.Rounded.PlayArrow, "回放", free && model.hasTake, null, { model.replayTake() })
            PhonicsRailKey(Icons.Rounded.Star, "测评", free && model.hasTake && !model.isAssessing, null, { onPhonicsAction(model) })
        }
        PhonicsRailKey(
            Icons.AutoMirrored.Rounded.ArrowForward, "下一个", free, gamePalette().cta,
            if (model.recordingUnavailable) MicTapSecondaryCallback(model) else ({ model.nextTapped() }),
        )
    }
}

/** 测评键。 */
fun onPhonicsAction(model: PhonicsModel): Any {
    model.assessTapped()
    return Unit
}

/** 操作条上的一颗键：图标在上、字在下；不可用时变淡。 */
@Composable
private fun RowScope.PhonicsRailKey(icon: ImageVector, label: String, enabled: Boolean, tint: Color?, onClick: () -> Unit) {
    val pal = gamePalette()
    // With no tint given, the key uses the ink colour.
    val color = tint ?: pal.ink
    Column(
        Modifier.width(64.dp)
            .graphicsLayer { alpha = if (enabled) 1f else 0.35f }
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClickLabel = label, onClick = onClick)
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Icon(icon, null, tint = color, modifier = Modifier.size(24.dp))
        Text(label, color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

/** Restart of a [PhonicsRailKey] (icon and tint as the Java stand-ins hold them). */
@Composable
@JvmName("phonicsKeyRestart")
fun phonicsKeyRestart(
    scope: RowScope,
    icon: z1.f_2,
    label: String,
    enabled: Boolean,
    tint: t1.s_2?,
    onClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Any {
    // The icon is unwrapped through real and the tint's a field becomes a Color before calling in
    // the row scope; changed and defaults are ignored.
    with(scope) { PhonicsRailKey(icon.real, label, enabled, tint?.let { Color(it.a.toULong()) }, onClick) }
    return Unit
}

/**
 * 测评授权弹窗。同意后弹窗收起，收起时（[ConsentDismissedEffect]）才开始给刚才那条录音打分；
 * 点「暂不」或下滑关掉则不测。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PhonicsConsentSheet(model: PhonicsModel) {
    val pal = gamePalette()
    ModalBottomSheet(
        onDismissRequest = ConsentDeclinedCallback(model),
        sheetMaxWidth = padSheetMaxWidth(),
        containerColor = pal.cream,
        dragHandle = { PadScaledWindow { BottomSheetDefaults.DragHandle() } },
    ) {
        // The effect is keyed on model and lives as long as the sheet content, so it is disposed
        // when the sheet leaves composition.
        DisposableEffect(model) { ConsentDismissedEffect(model) }
        PadScaledWindow {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 28.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("发音测评", color = pal.ink, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("测评（仅参考）", color = pal.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
                // The error line appears only while consentError is non-null.
                model.consentError?.let { Text(it, color = Color(0xFFE5534B), fontSize = 13.sp) }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The decline pill is always enabled and outlined, and its width follows its
                    // text.
                    PhonicsPill(true, "未同意", false, null, ConsentDeclinedCallback(model))
                    // The accept pill is held and shows "…" while the consent request runs; its
                    // width is fixed at 150 dp.
                    PhonicsPill(
                        !model.consentSubmitting, if (model.consentSubmitting) "…" else "已阅读并同意", true, 150f,
                        ConsentSubmitCallback(model),
                    )
                }
            }
        }
    }
}

/** 弹窗里的圆角按钮：[filled] 为主按钮（实心），否则描边；[width] 为空时随文字宽。 */
@Composable
private fun PhonicsPill(
    enabled: Boolean,
    label: String,
    filled: Boolean,
    width: Float?,
    onClick: () -> Unit,
    fontScale: Float = 1f,
) {
    val pal = gamePalette()
    // The outlined pill draws its border before clipping, so the stroke follows the circle shape.
    val base = if (filled) {
        Modifier.clip(CircleShape).background(pal.cta)
    } else {
        Modifier.border(2.dp, pal.ink.copy(alpha = 0.18f), CircleShape).clip(CircleShape)
    }
    Box(
        base.then(if (width != null) Modifier.width(width.dp) else Modifier)
            .graphicsLayer { alpha = if (enabled) 1f else 0.6f }
            .clickable(enabled = enabled, onClickLabel = label, onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 13.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label, color = if (filled) pal.onCta else pal.textSecondary,
            fontSize = (16f * fontScale).sp, fontWeight = FontWeight.Bold, maxLines = 1,
        )
    }
}

/** Restart of a [PhonicsPill] with the arguments it was first called with. */
@Composable
@JvmName("renderPhonicsScreen")
fun phonicsPillRestart(
    enabled: Boolean,
    label: String,
    filled: Boolean,
    width: Float?,
    onClick: () -> Unit,
    fontScale: Float,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Any {
    // changed and defaults are ignored; the pill is drawn again with its first arguments.
    PhonicsPill(enabled, label, filled, width, onClick, fontScale)
    return Unit
}

/** The consent sheet's effect: leaving composition reports the sheet dismissed. */
internal fun toggleMic(model: PhonicsModel, scope: Any): androidx.compose.runtime.DisposableEffectResult =
    ConsentDismissedEffect(model)
