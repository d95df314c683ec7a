/*
 * Builds the intensive-listening page in Compose. IntensiveScreen collects
 * IntensiveViewModel.state and switches on its phase to show the intro, a lyric-style listening
 * list, the per-sentence compare pane, the whole-passage recording pane or the rank summary. The
 * word card, assessment sheet, speed sheet and notice dialog are layered on top. Taps go to the
 * view model, mostly through small top-level helpers that answer Unit and read vm.state.value at
 * call time rather than a captured snapshot. Recording passes through one record lambda that asks
 * for RECORD_AUDIO first and parks the pending action in a MutableState until the result arrives.
 * The speed sheet's open flag is one MutableState that the transport row, SpeedSheet, onBack and
 * onNext all read or clear, and the functions taking a Composer run the same composables through
 * runBody.
 */
package com.dorrevo.app.feature.intensive

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.tu.dictation.DictationActions
import com.dorrevo.app.tu.dictation.DictationChip
import com.dorrevo.app.tu.dictation.DictationModel
import com.dorrevo.app.tu.dictation.DictationSummaryCard
import com.dorrevo.app.ui.CnSubtitleToggle
import com.dorrevo.app.ui.TmBack
import com.dorrevo.app.ui.TmError
import com.dorrevo.app.ui.TmLoading
import com.dorrevo.app.ui.TmSubPageHeader
import kotlinx.coroutines.flow.update
import java.util.Locale
import w0.MaterialBridge

/** 词性标签：键为去掉点、转小写的词性（中文名亦可），值为词性条上显示的缩写。 */
private val POS_LABELS = mapOf(
    "n" to "n.", "noun" to "n.", "名词" to "n.",
    "v" to "v.", "verb" to "v.", "动词" to "v.", "vt" to "vt.", "vi" to "vi.",
    "adj" to "adj.", "形容词" to "adj.", "adv" to "adv.", "副词" to "adv.",
    "prep" to "prep.", "介词" to "prep.", "conj" to "conj.", "连词" to "conj.",
    "pron" to "pron.", "代词" to "pron.", "num" to "num.", "数词" to "num.",
    "art" to "art.", "冠词" to "art.", "int" to "int.", "interj" to "int.", "感叹词" to "int.",
    "aux" to "aux.", "助动词" to "aux.", "abbr" to "abbr.", "缩写" to "abbr.",
    "phr" to "phr.", "phrase" to "phr.", "短语" to "phr.",
)

/** 词性条上的缩写："noun"、"n"、"n." 都得 "n."；认不出的词性为 null，不显示词性条。 */
fun posLabel(pos: String): String? =
    POS_LABELS[pos.trim().removeSuffix(".").trim().lowercase(Locale.ROOT)]

/** 释义开头与 [pos] 同一词性的前缀（"n. 苹果" 的 "n."）去掉；前缀是别的词性或没有前缀时原样返回。 */
fun stripPosPrefix(meaning: String, pos: String): String {
    // posLabel normalises pos first, so an unrecognised part of speech returns meaning untouched
    // before any pattern matching; e.g. pos "noun" gives the label "n.".
    val label = posLabel(pos) ?: return meaning
    // WordLookup.POS_PREFIX must match the whole meaning, with group 1 taken as the prefix and
    // group 2 as the rest; a meaning the pattern does not match comes back unchanged.
    val match = WordLookup.POS_PREFIX.matchEntire(meaning) ?: return meaning
    // Both sides go through posLabel, so pos "noun" and prefix "n." both give "n." and the trimmed
    // group 2 is returned; with pos "verb" the labels "v." and "n." differ and the full meaning,
    // prefix included, is kept.
    return if (posLabel(match.groupValues[1]) == label) match.groupValues[2].trim() else meaning
}

// ── 精听页 ────────────────────────────────────────────────────────────
//
// The page runs the five phases of IntensivePhase (导读 → 碎碎念精听 → 逐句对比 → 整段录制 → 排名);
// the view model holds every rule, the page only shows IntensiveUiState and forwards taps.
// The decompiled hubs in app/ call the bodies of this file's lambdas by name (the JVM names they
// use are kept with @JvmName); those that take a Composer run their composable content with it,
// as a compiled restart lambda does, and answer kotlin.Unit as the lambda would.

/** 整段录制的录音占 -1 号（逐句录音为 0 起的句号）。 */
private const val WHOLE_INDEX = -1

/** Runs [content] with the composer a hub hands over, as a compiled composable lambda runs. */
private fun runBody(composer: Composer, content: @Composable () -> Unit): Unit? {
    // The unchecked cast invokes content as a plain function of (Composer, Int) with the supplied
    // composer and 1, rather than calling it from a composable context.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    // Always a non-null Unit, so none of the Unit? functions built on runBody yield null.
    return Unit
}

/** 精听页：按当前阶段显示导读、碎碎念、逐句对比、整段录制或排名。 */
@Composable
fun IntensiveScreen(
    lessonId: String,
    loggedIn: Boolean,
    onBack: () -> Unit,
    onOpenPlaylist: () -> Unit,
    onOpenRank: () -> Unit,
    onOpenLesson: (String) -> Unit,
    onLoginWall: (TuLoginWallReason) -> Unit,
    onUpgrade: () -> Unit,
    viewModel: IntensiveViewModel = hiltViewModel(),
    membership: MembershipBadgeViewModel = hiltViewModel(),
) {
    // uiState is the State object itself, handed to IntensiveBody so children read it at their own
    // recomposition; state is this composition's snapshot, used for the decisions below.
    val uiState = viewModel.state.collectAsState()
    val state = uiState.value
    val context = LocalContext.current
    // Whether the speed sheet is open; the transport row sets it, while SpeedSheet, onBack and
    // onNext clear it, and firstIntensiveValue and secondIntensiveValue read it.
    val showSpeed = remember { mutableStateOf(false) }
    // The recording waiting for a RECORD_AUDIO answer; null whenever no permission request is
    // outstanding.
    val pendingMic = remember { mutableStateOf<(() -> Unit)?>(null) }

    // Reloads whenever lessonId changes; the same load call serves as the retry on the error page.
    LaunchedEffect(lessonId) { viewModel.load(lessonId) }
    // leave() runs when the screen leaves composition or the view model instance changes.
    DisposableEffect(viewModel) { onDispose { viewModel.leave() } }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Lifecycle events reach the view model only while the screen is composed; the observer is
    // removed on dispose so a replaced lifecycle does not keep calling into it.
    DisposableEffect(lifecycle, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.onForeground()
                Lifecycle.Event.ON_RESUME -> viewModel.onResumed()
                Lifecycle.Event.ON_PAUSE -> viewModel.onPaused()
                // On stop the intro's automatic advance is parked; by the usual lifecycle order
                // ON_PAUSE has already sent onPaused before this.
                Lifecycle.Event.ON_STOP -> viewModel.parkIntroAutoAdvance()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Each phase (and a finished load) may start its own audio once.
    LaunchedEffect(state.phase, state.loading, state.sentenceCount) {
        // The effect restarts whenever phase, loading or sentenceCount changes, but autoStart runs
        // only after loading finished without an error; e.g. a load that ends with 12 sentences
        // changes sentenceCount and starts the current phase's audio.
        if (!state.loading && state.error == null) viewModel.autoStart()
    }
    // The wall itself is the host's (TuLoginWallHost); a login clears the page's wall.
    LaunchedEffect(state.loginWall) { state.loginWall?.let { showLoginWall(onLoginWall, it) } }
    // Reads viewModel.state.value rather than the snapshot, so once loggedIn turns true any wall
    // still set in the latest state is dismissed with loginWallDismissed(true).
    LaunchedEffect(loggedIn) { if (loggedIn && viewModel.state.value.loginWall != null) viewModel.loginWallDismissed(true) }
    // The screen is kept on while the sentence step is anything other than Idle, such as playing
    // or recording.
    KeepScreenOnWhile(state.step != SentenceStep.Idle)

    val micLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            viewModel.onMicGranted()
            // onMicGranted is called before the parked recording runs, so the view model already
            // knows about the permission when recording starts.
            thirdIntensiveValue(pendingMic)?.invoke()
        } else {
            // A denial reports to the view model and drops the parked recording without running
            // it.
            viewModel.onMicDenied()
        }
        // Cleared on both outcomes, so a later grant cannot replay an old tap.
        pendingMic.value = null
    }
    // Recording needs the microphone: without the permission it is asked first and the recording
    // runs once granted.
    val record: (Int) -> Unit = { index ->
        viewModel.onRecordTapped()
        val run = { recordToggle(viewModel, index) }
        if (viewModel.hasMicPermission()) {
            // With the permission already held the toggle runs at once; onRecordTapped has been
            // called first in both branches.
            run()
        } else {
            // Only the latest tap is kept: a second tap before the answer replaces the parked
            // action.
            pendingMic.value = run
            micLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    // Built once per view model; each lambda reads viewModel.state.value when called, so the
    // dictation model sees the current blanks and busyRecording rather than those of this
    // composition.
    val dictation = remember(viewModel) {
        DictationModel(
            { ClozeBodyKt.clozeBlanksOf(viewModel.state.value) },
            { viewModel.dictationStopLoop() },
            { word: String -> viewModel.dictationSpeak(word) },
            { viewModel.state.value.busyRecording },
            { viewModel.dictationClearRevealed() },
        )
    }
    // Shared by the system back gesture and the top bar's arrow, so both close an open speed sheet
    // before leaving.
    val back = { onBack(viewModel, onBack, showSpeed); Unit }
    BackHandler(onBack = back)

    Column(Modifier.fillMaxSize()) {
        // Phase chips jump straight to a phase; the next pill goes through onNext, which from
        // Challenge finishes the lesson instead; the pill is enabled only while no recording is
        // busy.
        IntensiveTopBar(state.title, back, { phase -> viewModel.goTo(phase) }, { onNext(viewModel, onOpenPlaylist, showSpeed); Unit },
            !state.busyRecording, viewModel, membership)
        Box(Modifier.fillMaxWidth().weight(1f)) {
            when {
                // The full-page loader shows only while no sentences exist; a reload with
                // sentences already present keeps the lesson on screen.
                state.loading && state.sentenceCount == 0 -> TmLoading()
                // Likewise the error page with its retry replaces the body only when there are no
                // sentences; otherwise the error is shown by the dialog below.
                state.error != null && state.sentenceCount == 0 ->
                    TmError(state.error, onRetry = { viewModel.load(lessonId) })
                else -> Column(Modifier.fillMaxSize()) {
                    // The body receives the State object rather than the snapshot, so the phase
                    // sections read the value at their own recomposition.
                    IntensiveBody(uiState, viewModel, dictation, record, showSpeed, loggedIn,
                        onOpenPlaylist, onOpenRank, onOpenLesson, onLoginWall)
                }
            }
        }
    }

    // The word card comes from its own flow on viewModel.wordCards; a null card hides the sheet.
    viewModel.wordCards.card.collectAsState().value?.let { card ->
        WordCardSheet(
            card,
            { viewModel.speakWord(card.result.display) },
            // A guest's tap opens the login wall through the view model.
            { viewModel.toggleWord() },
            { viewModel.closeWordCard() },
        )
    }
    // Secondary and close both close the assessment; upgrade closes it first and then hands over
    // to onUpgrade.
    state.assess?.let { card ->
        AssessSheet(
            card,
            onConsent = { viewModel.grantAssessConsent() },
            onRetry = { assessCardAction(card, viewModel) },
            onWord = { i, word -> viewModel.echoWord(i, word) },
            onSecondary = { viewModel.closeAssess() },
            onClose = { viewModel.closeAssess() },
            onUpgrade = { viewModel.closeAssess(); onUpgrade() },
        )
    }
    // The speed sheet shows while the shared flag is true; each chosen rate is saved and applied
    // through saveRate.
    if (firstIntensiveValue(showSpeed)) {
        SpeedSheet(state.rate, { rate -> saveRate(context, viewModel, rate) }, showSpeed)
    }
    // A notice (or an error beside a loaded lesson) is shown once and closed with 知道了.
    val notice = state.notice ?: state.error?.takeIf { state.sentenceCount > 0 }
    // A notice wins over an error; an error appears here only beside loaded sentences, because
    // with none it already has its own page.
    if (notice != null) {
        // Dismissing clears both notice and error, so an error hidden behind a notice does not pop
        // up again after 知道了.
        AlertDialog(
            onDismissRequest = { viewModel.dismissNotice(); dismissError(viewModel) },
            text = { Text(notice) },
            confirmButton = {
                TextButton({ viewModel.dismissNotice(); dismissError(viewModel) }) { NoticeOkText() }
            },
        )
    }
}

/** 提示框「知道了」。 */
@Composable
private fun NoticeOkText() {
    Text("知道了")
}

/** 倍速面板的标题。 */
@Composable
private fun SpeedTitle() {
    Text("播放倍速", style = MaterialTheme.typography.titleMedium)
}

/** 倍速面板的「完成」：收起面板。 */
@Composable
private fun SpeedDoneButton(showSpeed: MutableState<Boolean>) {
    // Done only closes the sheet; the rate was already applied on each chip tap or drag end.
    TextButton({ cellAction(showSpeed) }) { Text("完成") }
}

/** 关掉与课程同显的错误提示（加载失败且无句子时错误页自带重试）。 */
private fun dismissError(vm: IntensiveViewModel) {
    // Writes _state directly instead of going through a view model method, and resets only the
    // error field.
    vm._state.update { it.copy(error = null) }
}

/** 录音键：正在录就停，否则录第 [index] 句（-1 为整段）。 */
private fun recordToggle(vm: IntensiveViewModel, index: Int) {
    // Only the Recording step stops; any other step, playing included, calls startWholeRecord with
    // the given index, which is -1 for the whole passage or a sentence index from 0.
    if (vm.state.value.step == SentenceStep.Recording) vm.stopRecord() else vm.startWholeRecord(index)
}

/** 存倍速并按当前阶段设给播放器。 */
private fun saveRate(context: Context, vm: IntensiveViewModel, rate: Float) {
    // The rate is persisted through IntensivePrefs with the context before the state and the
    // player are updated.
    IntensivePrefs.INSTANCE.saveRate(context, rate)
    applyRate(vm, rate)
    // The player receives IntensivePrefs.effective for the current phase rather than rate itself,
    // while state.rate keeps the chosen value for the rate label.
    vm.controller.setRate(IntensivePrefs.INSTANCE.effective(context, vm.state.value.phase))
}

private fun applyRate(vm: IntensiveViewModel, rate: Float) {
    vm._state.update { it.copy(rate = rate) }
}

/**
 * Whole rates get a forced ".0": 1f gives "1.0x" and 2f gives "2.0x"; other rates use the float's
 * own text, so 1.25f gives "1.25x" and 0.75f gives "0.75x".
 */
private fun rateLabel(rate: Float): String =
    if (rate == rate.toInt().toFloat()) "${rate.toInt()}.0x" else String.format(Locale.ROOT, "%sx", rate)

/**
 * Follows the declaration order of IntensivePhase.entries; the last entry has no successor and
 * yields null.
 */
private fun nextPhase(phase: IntensivePhase): IntensivePhase? =
    IntensivePhase.entries.getOrNull(phase.ordinal + 1)

/**
 * The first entry yields null, so onPreviousClick does nothing there.
 */
private fun previousPhase(phase: IntensivePhase): IntensivePhase? =
    IntensivePhase.entries.getOrNull(phase.ordinal - 1)

// ── 顶栏与阶段条 ──────────────────────────────────────────────────────

@Composable
private fun IntensiveTopBar(
    title: String,
    onBack: () -> Unit,
    onPhase: (IntensivePhase) -> Unit,
    onNext: () -> Unit,
    nextEnabled: Boolean,
    vm: IntensiveViewModel,
    membership: MembershipBadgeViewModel,
) {
    // 进页时后台校对一次会员态（门禁在进课前已过）。
    LaunchedEffect(membership) { membership.refreshInBackground() }
    // Reads the phase from the view model directly to decide whether the next pill is shown.
    val phase = vm.state.collectAsState().value.phase
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TmBack(onBack)
            // The title is exposed to screen readers as a heading and is cut to one line with an
            // ellipsis.
            Text(
                title,
                Modifier.weight(1f).semantics { titleSemantics(title, this) },
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // No next pill in the Rank phase.
            if (phase != IntensivePhase.Rank) NextPill(nextEnabled, onNext)
        }
        IntensivePhaseStrip(title, onBack, onPhase, onNext, nextEnabled, vm, membership)
    }
}

/** 五个阶段的标签条；当前阶段高亮，点别的阶段切过去。 */
@Composable
private fun IntensivePhaseStrip(
    title: String,
    onBack: () -> Unit,
    onPhase: (IntensivePhase) -> Unit,
    onNext: () -> Unit,
    enabled: Boolean,
    vm: IntensiveViewModel,
    membership: MembershipBadgeViewModel,
) {
    val current = vm.state.collectAsState().value.phase
    // Screen-reader text joins all phase labels with " — " and appends （当前） to the current one,
    // e.g. "A — B（当前） — C" for three labels with B current.
    val description = phaseDashes { if (it == current) "${it.label}（当前）" else it.label }
    Row(
        Modifier.fillMaxWidth().padding(top = 6.dp).semantics { cardSemantics(description, this) },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (phase in IntensivePhase.entries) {
            // While disabled (busyRecording, as IntensiveScreen passes it) the chips still render
            // and highlight, but taps are dropped.
            PhaseRow(phase, phase.label, phase == current) { if (enabled) onPhase(it) }
        }
    }
}

@Composable
private fun PhaseRow(phase: IntensivePhase, label: String, selected: Boolean, onSelect: (IntensivePhase) -> Unit) {
    // Each chip carries Role.Tab, so the strip reads as a row of tabs.
    TmChip(label, selected, false, true, Role.Tab) { onSelect(phase) }
}

/** 阶段条的读屏描述：各阶段标签以破折号相连。 */
private fun phaseDashes(labelOf: (IntensivePhase) -> String): String =
    IntensivePhase.entries.joinToString(" — ") { phaseDashLabel(labelOf, it) }

/**
 * The pinned JVM name does not change behaviour; it only applies labelOf to phase.
 */
@JvmName("phaseDashes\$lambda\$4")
fun phaseDashLabel(labelOf: (IntensivePhase) -> String, phase: IntensivePhase): String = labelOf(phase)

/** 「下一步」胶囊：宽度随文字，最宽占满一行。 */
@Composable
private fun NextPill(enabled: Boolean, onClick: () -> Unit) {
    // The pill's width is derived from the measured text rather than fixed, and BoxWithConstraints
    // supplies the maximum width used as its cap.
    val colors = MaterialBridge.COLOR_SCHEME.current
    val measurer = rememberTextMeasurer()
    val style = MaterialTheme.typography.labelLarge
    BoxWithConstraints {
        NextPillLabel("下一步", enabled, colors, onClick, w2.n0_2(measurer), w2.p0_2(style), this)
    }
}

@Composable
private fun NextPillLabel(
    label: String,
    enabled: Boolean,
    colors: w0.f0_2,
    onClick: () -> Unit,
    measurer: w2.n0_2,
    style: w2.p0_2,
    scope: BoxWithConstraintsScope,
) {
    val density = LocalDensity.current
    // Measures the label in the given style and converts its pixel width to dp with the current
    // density.
    val textWidth = with(density) { measurer.real.measure(label, style.real).size.width.toDp() }
    // 28dp adds horizontal room around the text; e.g. a 40dp label gives a 68dp pill, but in a
    // 50dp-wide slot the pill is capped at 50dp.
    val width = minOf(scope.maxWidth, textWidth + 28.dp)
    val scheme = colors.real
    // The whole pill is the click target; when disabled it switches to surfaceVariant and
    // onSurfaceVariant and ignores clicks.
    Box(
        Modifier
            .width(width)
            .background(if (enabled) scheme.primary else scheme.surfaceVariant, RoundedCornerShape(50))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 6.dp)
            .semantics { buttonSemantics(label, this) },
        contentAlignment = Alignment.Center,
    ) {
        // maxLines = 1 keeps the text on the single line whose width was measured.
        Text(label, style = style.real, color = if (enabled) scheme.onPrimary else scheme.onSurfaceVariant, maxLines = 1)
    }
}

// ── 阶段内容 ──────────────────────────────────────────────────────────

@Composable
private fun ColumnScope.IntensiveBody(
    uiState: State<IntensiveUiState>,
    vm: IntensiveViewModel,
    dictation: DictationModel,
    record: (Int) -> Unit,
    showSpeed: MutableState<Boolean>,
    loggedIn: Boolean,
    onOpenPlaylist: () -> Unit,
    onOpenRank: () -> Unit,
    onOpenLesson: (String) -> Unit,
    onLoginWall: (TuLoginWallReason) -> Unit,
) {
    val state = uiState.value
    // finish closes over vm and onOpenPlaylist so Compare and Challenge share one completion path
    // through onFinish.
    val finish = { onFinish(vm, onOpenPlaylist); Unit }
    when (state.phase) {
        IntensivePhase.Intro -> IntroSection(state, vm) { phase -> vm.goTo(phase) }
        // Mumble's next action pauses playback if it is playing and then moves on, via
        // mumbleActionsHandler.
        IntensivePhase.Mumble -> MumbleSection(state, vm, { word, i -> vm.openWord(word, i) }) {
            mumbleActionsHandler(vm, state)
        }
        IntensivePhase.Compare -> CompareSection(state, vm, record, dictation, finish)
        IntensivePhase.Challenge -> ChallengeSection(state, vm, record, dictation, finish)
        // A guest tapping the rank button gets the RANK login wall instead of the rank page.
        IntensivePhase.Rank -> RankSection(state, vm, {
            if (loggedIn) onOpenRank() else dispatchAction(onLoginWall)
        }, dictation) {
            // Without a next lesson id the tap does nothing; RankSection also hides the button in
            // that case.
            state.nextLessonId?.let(onOpenLesson)
        }
    }
    // The transport row appears only in Mumble; Compare and Challenge carry their own controls.
    if (state.phase == IntensivePhase.Mumble) {
        PhaseActions(state.phase, vm, state.currentIndex, record, vm.micLevel.collectAsState(), uiState, showSpeed)
    }
}

/** 导读：封面漫画与导读音频，可跳过。 */
@Composable
private fun ColumnScope.IntroSection(state: IntensiveUiState, vm: IntensiveViewModel, onPhase: (IntensivePhase) -> Unit) {
    // Finishing or skipping the intro always moves to Mumble.
    IntroComicBody(state) { onPhase(IntensivePhase.Mumble) }
}

/** 碎碎念精听：歌词式逐句滚动，点词开词卡，点句从该句播放。 */
@Composable
private fun ColumnScope.MumbleSection(
    state: IntensiveUiState,
    vm: IntensiveViewModel,
    onWord: (String, Int) -> Unit,
    onNext: () -> Unit,
) {
    // The playback position drives the highlighted line, so the list follows the audio on each
    // emission.
    val playback = vm.playback.collectAsState().value
    val active = vm.activeIndex(playback.positionMs)
    // Sentence taps go through selectAtIndex, which outside Compare plays from that sentence;
    // starred marks the sentences listed in mumbleDoneSentences.
    LyricsList(
        state.sentences,
        active,
        state.cnVisible,
        onWord,
        { i -> selectAtIndex({ vm.playSentence(it) }, vm, i) },
        Modifier.fillMaxWidth().weight(1f),
        starred = state.mumbleDoneSentences,
    )
    // The bar is drawn from the same playback snapshot as the highlighted line.
    ProgressBar(playback.positionMs, playback.durationMs, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
}

/** 碎碎念的播放控制：倍速、快退快进、播放暂停、下一段。 */
@Composable
private fun ColumnScope.PhaseActions(
    phase: IntensivePhase,
    vm: IntensiveViewModel,
    index: Int,
    record: (Int) -> Unit,
    micLevel: State<Float?>,
    uiState: State<IntensiveUiState>,
    showSpeed: MutableState<Boolean>,
) {
    val state = uiState.value
    val playing = vm.playback.collectAsState().value.playing
    // The rate button is highlighted whenever the rate is not exactly 1.0, and tapping it opens
    // the speed sheet.
    TransportRow(
        playing,
        rateLabel(state.rate),
        state.rate != 1.0f,
        { showSpeed.value = true },
        { delta ->
            val pos = vm.playback.value.positionMs
            // IntensiveSeek.target works from the current position, the step delta and the
            // sentence starts; the result is clamped at 0, so a rewind near the start cannot seek
            // to a negative position.
            vm.controller.seekTo(IntensiveSeek.INSTANCE.target(pos, delta, state.starts).coerceAtLeast(0L))
        },
        { onPlayClick(vm) },
        { onPhaseChange(vm, nextPhase(phase) ?: phase) },
    )
}

/** 逐句对比：原声、跟读录音、我的录音、对照循环；填空与中文可开关。 */
@Composable
private fun ColumnScope.CompareSection(
    state: IntensiveUiState,
    vm: IntensiveViewModel,
    record: (Int) -> Unit,
    dictation: DictationModel,
    onFinish: () -> Unit,
) {
    // LessonPane receives three slots, and each one reads this State object at its own
    // recomposition.
    val uiState = vm.state.collectAsState()
    Column(Modifier.fillMaxWidth().weight(1f)) {
        LessonPane(
            { PaneHeader(vm, dictation, uiState) },
            { PaneBody(vm, dictation, uiState) },
            { PaneControls(vm, dictation, uiState, record) },
        )
    }
}

@Composable
private fun ColumnScope.PaneHeader(vm: IntensiveViewModel, dictation: DictationModel, uiState: State<IntensiveUiState>) {
    val state = uiState.value
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A hint-tier change is sent to the view model first and then reported to the dictation
        // model.
        ClozeHintTiers(state, { tier -> vm.setHintTier(tier); dictation.onHintTierChanged() }, dictation)
        Spacer(Modifier.weight(1f))
        // Always passes the opposite of the current setting, so onToggle flips the subtitle on
        // each tap.
        CnSubtitleToggle(state.cnVisible, { onToggle(vm, !state.cnVisible) })
    }
    // ClozeLoopToggle decides both whether the loop button shows and whether it is enabled.
    if (ClozeLoopToggle.INSTANCE.visible(state)) {
        LoopToggleButton(state.originalLooping, ClozeLoopToggle.INSTANCE.enabled(state)) { vm.toggleOriginalLoop() }
    }
}

@Composable
private fun ColumnScope.PaneBody(vm: IntensiveViewModel, dictation: DictationModel, uiState: State<IntensiveUiState>) {
    val state = uiState.value
    ClozeBody(
        state,
        { sentence, blank -> vm.toggleBlank(sentence, blank) },
        { i -> if (state.phase == IntensivePhase.Compare) vm.tapCompare(i) else vm.playSentence(i) },
        dictation,
    )
    // The summary card shows only when showsSummary is true and a summary exists; closing it calls
    // dismissSummary through dictationReset.
    if (dictation.showsSummary) dictation.summary?.let { summary -> DictationSummaryCard(summary) { dictationReset(dictation) } }
}

@Composable
private fun ColumnScope.PaneControls(
    vm: IntensiveViewModel,
    dictation: DictationModel,
    uiState: State<IntensiveUiState>,
    record: (Int) -> Unit,
) {
    val state = uiState.value
    val level = vm.micLevel.collectAsState().value
    // With dictation on, only the dictation actions render and the rest of the controls are
    // skipped.
    if (dictation.isOn()) {
        DictationActions(dictation, dictation.canListen)
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Drawn only when dictation is off, so the chip's first argument is always false at this
        // point.
        DictationChip(dictation.isOn(), state.clozeActionsEnabled) { dictationStart(dictation) }
    }
    if (state.phase == IntensivePhase.Compare) {
        // i is the current sentence, and every button in the row acts on it.
        val i = state.currentIndex
        val recordAt = { index: Int -> recordToggle(vm, index) }
        // 原声 needs cloze actions enabled; 我的 and 测评 also need a recording at i; 对比 needs only that
        // recording and switches to the Stop style while compareLooping.
        RbRow(
            arrayOf(
                Rb("原声", RbStyle.Ghost, state.clozeActionsEnabled, null, IntensiveActionLambdaOf(recordAt, vm, i, 1)),
                Rb("我的", RbStyle.Ghost, state.clozeActionsEnabled && state.recordings.containsKey(i), null,
                    IntensiveActionLambdaOf(recordAt, vm, i, 2)),
                Rb("对比", if (state.compareLooping) RbStyle.Stop else RbStyle.Ghost, state.recordings.containsKey(i), null,
                    IntensiveActionLambdaOf(recordAt, vm, i, 0)),
                Rb("测评", RbStyle.Ghost, state.clozeActionsEnabled && state.recordings.containsKey(i), null) {
                    // In Compare this assesses the current sentence, as IntensiveScreenAction
                    // picks currentIndex outside Challenge.
                    IntensiveScreenAction(vm, uiState)
                },
            ),
        )
        // Enabled when either recordActionEnabled or canRecord holds; the label follows whether
        // the step is Recording.
        RecordButton(
            state.step == SentenceStep.Recording,
            if (state.step == SentenceStep.Recording) "点击停止" else "跟读这一句",
            state.recordActionEnabled || state.canRecord,
            level,
        ) { record(i) }
    }
}

/** The index-bound actions of the compare row (0 对比, 1 原声, other 我的). */
private fun IntensiveActionLambdaOf(record: (Int) -> Unit, vm: IntensiveViewModel, i: Int, kind: Int): () -> Unit = {
    when (kind) {
        // kind 0 (对比): in Compare this calls tapCompare(i); outside Compare it falls through to
        // the record toggle.
        0 -> selectAtIndex(record, vm, i)
        // kind 1 (原声) plays the original sentence; any other kind, 2 (我的) here, plays the
        // learner's recording through playMine.
        1 -> playAtIndex(record, vm, i)
        else -> openAtIndex(record, vm, i)
    }
}

/** 整段录制：整篇填空文本，录下整段，测评，完成。 */
@Composable
private fun ColumnScope.ChallengeSection(
    state: IntensiveUiState,
    vm: IntensiveViewModel,
    record: (Int) -> Unit,
    dictation: DictationModel,
    onFinish: () -> Unit,
) {
    val uiState = vm.state.collectAsState()
    Column(Modifier.fillMaxWidth().weight(1f)) {
        LessonPane(
            { PaneHeader(vm, dictation, uiState) },
            { PaneBody(vm, dictation, uiState) },
            { ChallengeControls(vm, record, dictation, onFinish, uiState) },
        )
    }
}

/** 整段录制的控制区：听写开着时是听写操作，否则录整段、测评、完成。 */
@Composable
private fun ColumnScope.ChallengeControls(
    vm: IntensiveViewModel,
    record: (Int) -> Unit,
    dictation: DictationModel,
    onFinish: () -> Unit,
    uiState: State<IntensiveUiState>,
) {
    val state = uiState.value
    if (dictation.isOn()) {
        DictationActions(dictation, dictation.canListen)
        return
    }
    // Drawn as off, because dictation.isOn() was false above.
    DictationChip(false, state.clozeActionsEnabled) { dictationStart(dictation) }
    ChallengeActions(state, vm, record)
    // The passage recording is stored under WHOLE_INDEX (-1) in recordings, apart from the
    // sentence recordings keyed from 0.
    val recorded = state.recordings.containsKey(WHOLE_INDEX)
    // 测评 needs that recording and no recording in progress; 完成 is blocked while recording or while
    // a completion is still saving.
    RbRow(
        arrayOf(
            Rb("测评", RbStyle.Ghost, recorded && !state.busyRecording, null) { IntensiveScreenAction(vm, uiState) },
            Rb("完成", RbStyle.Next, !state.busyRecording && !state.completing, null, onFinish),
        ),
    )
}

@Composable
private fun ChallengeActions(state: IntensiveUiState, vm: IntensiveViewModel, record: (Int) -> Unit) {
    val level = vm.micLevel.collectAsState().value
    // Stays enabled while recording so the same button can stop; otherwise canRecord decides. Taps
    // always record index -1 through challengeSlot.
    val recording = state.step == SentenceStep.Recording
    RecordButton(
        recording,
        if (recording) "点击停止" else "录制整段",
        recording || state.canRecord,
        level,
    ) { challengeSlot(record, vm) }
}

/** 排名：完成本课、星星与下一步。 */
@Composable
private fun ColumnScope.RankSection(
    state: IntensiveUiState,
    vm: IntensiveViewModel,
    onRank: () -> Unit,
    dictation: DictationModel,
    onNextLesson: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().weight(1f).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // First match wins: saving, then a failed save, then completed, otherwise the plain 精听完成.
        val headline = when {
            state.completing -> "正在保存学习记录…"
            state.completeFailed -> "学习记录暂未保存，联网后会自动补上"
            state.completed -> "本课完成！"
            else -> "精听完成"
        }
        Text(
            headline,
            Modifier.semantics { titleSemantics(headline, this) },
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )
        TextButton(onRank) { Text("看看排名") }
        // The next-lesson button shows only when a next lesson id exists.
        if (state.nextLessonId != null) TextButton(onNextLesson) { Text("下一课") }
    }
}

// ── 倍速 ──────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SpeedSheet(rate: Float, onRate: (Float) -> Unit, showSpeed: MutableState<Boolean>) {
    // Dismissing by swipe or scrim also clears the shared flag, so the sheet stays closed.
    ModalBottomSheet(onDismissRequest = { cellAction(showSpeed) }) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { SpeedTitle() }
                SpeedDoneButton(showSpeed)
            }
            SpeedSlider(rate, onRate)
            Spacer(Modifier.height(16.dp))
        }
    }
}

/** 倍速尺：档位是 IntensivePrefs.STEPS；拖动按宽度换档，换档时轻振。 */
@Composable
private fun SpeedSlider(rate: Float, onRate: (Float) -> Unit) {
    // STEPS are the selectable rates; they key pointerInput, so a different list restarts the
    // gesture handler.
    val steps = IntensivePrefs.INSTANCE.getSTEPS()
    val haptics = LocalHapticFeedback.current
    // Drag distance in pixels not yet turned into a step change, carried between drag events.
    val drag = remember { mutableStateOf(0f) }
    // Keyed on rate: a new rate from outside resets the highlight, while a drag changes it only
    // locally until the drag ends.
    val selected = remember(rate) { mutableStateOf(rate) }
    Row(
        Modifier.fillMaxWidth().pointerInput(steps) {
            // Only drag end commits the rate with onRate and resets the carried distance; mid-drag
            // changes just move the highlight and vibrate.
            detectHorizontalDragGestures(
                onDragEnd = { drag.value = 0f; onRate(selected.value) },
            ) { _, amount -> drawRateRuler(steps, drag, b2.a_2.Box(haptics), selected, amount, size.width.toFloat()) }
        },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (step in steps) {
            // Tapping a chip commits at once, without waiting for any drag.
            TmChip(rateLabel(step), step == selected.value, false, true, Role.RadioButton) {
                selected.value = step
                onRate(step)
            }
        }
    }
}

/** 拖动倍速尺：累计位移每过一档宽就换到相邻档位。 */
fun drawRateRuler(
    steps: List<Float>,
    drag: MutableState<Float>,
    haptics: HapticFeedback,
    selected: MutableState<Float>,
    amount: Float,
    width: Float,
): Unit? {
    // Guards the slot division: with no steps or a zero width nothing moves.
    if (steps.isEmpty() || width <= 0f) return Unit
    // Each step gets an equal share of the row; e.g. 4 steps across 400px give 100px slots.
    val slot = width / steps.size
    drag.value += amount
    // toInt truncates toward zero: 130px gives 1 step, 99px gives none and -250px gives -2.
    val moved = (fourthIntensiveValue(drag) / slot).toInt()
    if (moved != 0) {
        // A selected rate missing from steps gives indexOf -1, which is treated as the first step.
        val from = steps.indexOf(selected.value).coerceAtLeast(0)
        // Clamped to the list; e.g. from the last index a further +1 stays put.
        val to = (from + moved).coerceIn(0, steps.size - 1)
        if (to != from) {
            selected.value = steps[to]
            // Vibrates only when the step really changes, not when clamped at either end.
            haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
        // Subtracts only the whole slots used and keeps the remainder: 130px less 100px leaves
        // 30px; at an end the slots are still consumed, so distance does not build up.
        drag.value -= moved * slot
    }
    return Unit
}

// ── 词卡 ──────────────────────────────────────────────────────────────

/** 词卡：音标与释义，读这个词，加入/移出生词本（游客不传 [onToggleSaved] 时不显示）。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WordCardSheet(card: WordCard, onPlay: () -> Unit, onToggleSaved: (() -> Unit)?, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // A null onToggleSaved hides the save button, and an empty lambda is passed in its place.
        WordCardColumn(card, onToggleSaved != null, onPlay, onToggleSaved ?: {})
    }
}

@Composable
private fun ColumnScope.WordCardColumn(card: WordCard, canSave: Boolean, onPlay: () -> Unit, onToggleSaved: () -> Unit) {
    val colors = MaterialBridge.COLOR_SCHEME.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Word and phonetic come from card.result; the play button reads card only for its spoken
        // label.
        WordCardHeader(card, colors, card.result.display, card.result.phonetic, onPlay)
        WordCardBody(card, canSave, onPlay, onToggleSaved)
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun WordCardHeader(card: WordCard, colors: w0.f0_2, word: String, phonetic: String, onPlay: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Column(Modifier.weight(1f)) {
            Text(word, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold,
                modifier = Modifier.semantics { titleSemantics(word, this) })
            // The phonetic line is left out when it is blank.
            if (phonetic.isNotBlank()) Text(phonetic, color = colors.real.onSurfaceVariant, fontSize = 14.sp)
        }
        WordPlayButton(card, onPlay, colors, Modifier)
    }
}

@Composable
private fun WordPlayButton(card: WordCard, onPlay: () -> Unit, colors: w0.f0_2, modifier: Modifier) {
    // Screen readers hear 读 followed by the word instead of the speaker emoji.
    TextButton(onPlay, modifier.semantics { buttonSemantics("读 ${card.result.display}", this) }) {
        Text("🔊", color = colors.real.primary)
    }
}

@Composable
private fun WordCardBody(card: WordCard, canSave: Boolean, onPlay: () -> Unit, onToggleSaved: () -> Unit) {
    val colors = MaterialBridge.COLOR_SCHEME.current
    val result = card.result
    // While the lookup runs, only 查询中… shows in place of part of speech and meaning.
    if (card.looking) {
        Text("查询中…", color = colors.real.onSurfaceVariant)
    } else {
        val pos = posLabel(result.pos)
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The part-of-speech tag shows only when posLabel recognises result.pos.
            if (pos != null) Text(pos, color = colors.real.primary, fontWeight = FontWeight.Bold)
            // A blank meaning shows 暂无释义; otherwise a prefix repeating the same part of speech is
            // stripped, e.g. pos "n" with "n. 苹果" shows 苹果 beside the n. tag.
            Text(if (result.meaning.isBlank()) "暂无释义" else stripPosPrefix(result.meaning, result.pos))
        }
    }
    // The example block shows only when there is English context; the Chinese line under it also
    // needs non-blank text.
    if (card.contextEn.isNotBlank()) {
        Column(
            Modifier.fillMaxWidth().background(colors.real.surfaceVariant, RoundedCornerShape(10.dp)).padding(10.dp),
        ) {
            Text(card.contextEn, style = MaterialTheme.typography.bodyMedium)
            if (card.contextZh.isNotBlank()) Text(card.contextZh, color = colors.real.onSurfaceVariant, fontSize = 13.sp)
        }
    }
    val context = LocalContext.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        WordCopyButton({ copyWord(context, result.display) }, colors)
        Spacer(Modifier.weight(1f))
        if (canSave) {
            // Disabled while card.saving is true; the label follows card.saved.
            TextButton(onToggleSaved, enabled = !card.saving) {
                Text(if (card.saved) "从生词本移除" else "加入生词本")
            }
        }
    }
}

@Composable
private fun WordCopyButton(onCopy: () -> Unit, colors: w0.f0_2) {
    TextButton(onCopy) { Text("复制", color = colors.real.primary) }
}

private fun copyWord(context: Context, word: String) {
    // The service is cast with as?, so a missing clipboard returns without copying.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    // The clip is labelled "word" and holds the plain text only.
    clipboard.setPrimaryClip(ClipData.newPlainText("word", word))
}

// ── Bodies the decompiled hubs call by name ───────────────────────────

@JvmName("IntensiveScreen\$lambda\$15\$assessCardAction")
fun assessCardAction(card: AssessCard, vm: IntensiveViewModel): Unit? {
    // A merged card re-assesses the merged sentences; otherwise only the sentence at the card's
    // own index.
    if (card.merged) vm.assessMergedSentences() else vm.assess(card.index)
    return Unit
}

@JvmName("IntensiveScreen\$lambda\$15\$challengeSlot")
fun challengeSlot(record: (Int) -> Unit, vm: IntensiveViewModel): Unit? {
    // Always records index -1, the whole passage, through the record lambda passed in, which in
    // IntensiveScreen asks for the microphone first.
    record(WHOLE_INDEX)
    return Unit
}

@JvmName("IntensiveScreen\$lambda\$15\$lambda\$14\$lambda\$13\$mumbleActionsHandler")
fun mumbleActionsHandler(vm: IntensiveViewModel, state: IntensiveUiState): Unit? {
    // Playback is paused before the phase changes only when the step is Playing.
    if (state.step == SentenceStep.Playing) vm.pause()
    // With no next phase, goTo is called with the current phase.
    vm.goTo(nextPhase(state.phase) ?: state.phase)
    return Unit
}

@JvmName("IntensiveScreen\$lambda\$15\$onWordSelected")
fun onWordSelected(vm: IntensiveViewModel, word: String): Unit? {
    // Opens the word for the sentence that vm.activeIndex() returns.
    vm.openWord(word, vm.activeIndex())
    return Unit
}

/**
 * Runs the callback and answers Unit.
 */
fun RunChallengeAction(callback: () -> Unit): Unit? {
    callback()
    return Unit
}

/**
 * Same as RunChallengeAction: runs the callback and answers Unit.
 */
fun runCallback(callback: () -> Unit): Unit? {
    callback()
    return Unit
}

/**
 * Marks the node as a heading and sets its spoken text to text.
 */
fun titleSemantics(text: String, receiver: SemanticsPropertyReceiver): Unit? {
    receiver.heading()
    receiver.contentDescription = text
    return Unit
}

/**
 * Sets only the spoken text, with no role or heading.
 */
fun cardSemantics(text: String, receiver: SemanticsPropertyReceiver): Unit? {
    receiver.contentDescription = text
    return Unit
}

/**
 * Gives the node the Button role and sets its spoken text.
 */
fun buttonSemantics(text: String, receiver: SemanticsPropertyReceiver): Unit? {
    receiver.role = Role.Button
    receiver.contentDescription = text
    return Unit
}

/** 游客看排名：先登录。 */
fun dispatchAction(onLoginWall: (TuLoginWallReason) -> Unit): Unit? = showLoginWall(onLoginWall, TuLoginWallReason.RANK)

/**
 * Forwards the reason to the host's wall callback; IntensiveScreen calls it whenever
 * state.loginWall turns non-null.
 */
fun showLoginWall(onLoginWall: (TuLoginWallReason) -> Unit, reason: TuLoginWallReason): Unit? {
    onLoginWall(reason)
    return Unit
}

/** 倍速面板是否打开。 */
fun firstIntensiveValue(source: MutableState<Boolean>): Boolean = source.value

/** 倍速面板是否打开（返回键先收起它）。 */
fun secondIntensiveValue(source: MutableState<Boolean>): Boolean = source.value

/** 等麦克风授权后要跑的录音。 */
fun thirdIntensiveValue(source: MutableState<(() -> Unit)?>): (() -> Unit)? = source.value

/** 倍速尺的累计拖动位移。 */
fun fourthIntensiveValue(source: MutableState<Float>): Float = source.value

/** 收起倍速面板。 */
fun cellAction(cell: MutableState<Boolean>): Unit? {
    // Closing only writes false; SpeedSheet leaves composition on the next recomposition.
    cell.value = false
    return Unit
}

/**
 * These session helpers only read the current value of the MutableState they are given.
 */
fun sessionPhase(session: MutableState<IntensivePhase?>): IntensivePhase? = session.value

fun sessionProgress(session: MutableState<Int>): Int = session.value

fun sessionTotal(session: MutableState<Int>): Int = session.value

fun sessionState(session: MutableState<IntensiveUiState>): IntensiveUiState = session.value

fun onPlayClick(vm: IntensiveViewModel): Unit? {
    vm.togglePlay()
    return Unit
}

fun onPauseClick(vm: IntensiveViewModel): Unit? {
    vm.pause()
    return Unit
}

fun onNextClick(vm: IntensiveViewModel): Unit? {
    // Does nothing in the last phase.
    nextPhase(vm.state.value.phase)?.let { vm.goTo(it) }
    return Unit
}

fun onPreviousClick(vm: IntensiveViewModel): Unit? {
    previousPhase(vm.state.value.phase)?.let { vm.goTo(it) }
    return Unit
}

fun onReplayClick(vm: IntensiveViewModel): Unit? {
    vm.playOriginal(vm.activeIndex())
    return Unit
}

/** 倍速换到下一档（末档后回到第一档）。 */
fun onSpeedClick(vm: IntensiveViewModel): Unit? {
    val steps = IntensivePrefs.INSTANCE.getSTEPS()
    if (steps.isEmpty()) return Unit
    // Cycles through the steps: at the last index +1 wraps to 0, and a rate missing from steps
    // gives -1 + 1 = 0, the first step.
    val next = steps[(steps.indexOf(vm.state.value.rate) + 1) % steps.size]
    applyRate(vm, next)
    // Sets the player to next directly, not to IntensivePrefs.effective as saveRate does, and
    // saves nothing.
    vm.controller.setRate(next)
    return Unit
}

fun onCloseClick(vm: IntensiveViewModel): Unit? {
    vm.closeAssess()
    return Unit
}

/** 完成整课；完成计划要打开播单时交给 [openPlaylist]。 */
fun onFinish(vm: IntensiveViewModel, openPlaylist: () -> Unit): Unit? {
    // The playlist opens only when finishLesson returns true.
    if (vm.finishLesson()) openPlaylist()
    return Unit
}

/** 从碎碎念起再练一遍。 */
fun onRestart(vm: IntensiveViewModel, action: () -> Unit): Unit? {
    // action runs before the jump to Mumble.
    action()
    vm.goTo(IntensivePhase.Mumble)
    return Unit
}

fun selectAtIndex(callback: (Int) -> Unit, vm: IntensiveViewModel, index: Int): Unit? {
    // In Compare, taps go to tapCompare and callback is skipped.
    if (vm.state.value.phase == IntensivePhase.Compare) vm.tapCompare(index) else callback(index)
    return Unit
}

fun playAtIndex(callback: (Int) -> Unit, vm: IntensiveViewModel, index: Int): Unit? {
    vm.playOriginal(index)
    return Unit
}

fun openAtIndex(callback: (Int) -> Unit, vm: IntensiveViewModel, index: Int): Unit? {
    vm.playMine(index)
    return Unit
}

/** 中文开关：与当前显示不同时才切换。 */
fun onToggle(vm: IntensiveViewModel, checked: Boolean): Unit? {
    // A request that already matches cnVisible is ignored, so two calls with the same value flip
    // the subtitle at most once.
    if (checked != vm.state.value.cnVisible) vm.toggleCn()
    return Unit
}

fun onPhaseChange(vm: IntensiveViewModel, phase: IntensivePhase): Unit? {
    vm.goTo(phase)
    return Unit
}

fun onValueChange(vm: IntensiveViewModel, rate: State<Float>): Unit? {
    // Reads rate.value for both the state and the player; nothing is saved to IntensivePrefs.
    applyRate(vm, rate.value)
    vm.controller.setRate(rate.value)
    return Unit
}

/** 返回：倍速面板开着先收起；录音中不走（view model 提示先录完）。 */
fun onBack(vm: IntensiveViewModel, onBack: () -> Unit, showSpeed: MutableState<Boolean>): Unit? {
    // One action per back press: an open speed sheet is closed and the page stays.
    when {
        secondIntensiveValue(showSpeed) -> cellAction(showSpeed)
        // Leaves only when confirmLeave returns true; otherwise the press is consumed and nothing
        // happens.
        vm.confirmLeave() -> onBack()
    }
    return Unit
}

/** 下一步：进下一阶段；整段录制后是完成整课（可能打开播单）。 */
fun onNext(vm: IntensiveViewModel, openPlaylist: () -> Unit, showSpeed: MutableState<Boolean>): Unit? {
    // Closes the speed sheet before any phase move.
    showSpeed.value = false
    when (val phase = vm.state.value.phase) {
        // From Challenge, the next step completes the lesson and may open the playlist.
        IntensivePhase.Challenge -> onFinish(vm, openPlaylist)
        else -> nextPhase(phase)?.let { vm.goTo(it) }
    }
    return Unit
}

/** 关闭本页：收起面板，录音中不走，否则停下本页一切再返回。 */
fun onClose(vm: IntensiveViewModel, onBack: () -> Unit, showSpeed: MutableState<Boolean>): Unit? {
    showSpeed.value = false
    // Unlike onBack, an open speed sheet does not stop the close; leave() runs before onBack.
    if (!vm.confirmLeave()) return Unit
    vm.leave()
    onBack()
    return Unit
}

/**
 * Each dictation helper forwards to one DictationModel method and answers Unit: start calls
 * toggle, stop calls blur, check calls submit, reset calls dismissSummary and skip calls listen.
 */
fun dictationStart(model: DictationModel): Unit? {
    model.toggle()
    return Unit
}

fun dictationStop(model: DictationModel): Unit? {
    model.blur()
    return Unit
}

fun dictationCheck(model: DictationModel): Unit? {
    model.submit()
    return Unit
}

fun dictationReset(model: DictationModel): Unit? {
    model.dismissSummary()
    return Unit
}

fun dictationSkip(model: DictationModel): Unit? {
    model.listen()
    return Unit
}

/** 测评本句（对比中）或整段录音。 */
fun IntensiveScreenAction(vm: IntensiveViewModel, state: State<IntensiveUiState>): Unit? {
    val s = state.value
    // Challenge assesses the passage recording at -1; any other phase assesses currentIndex.
    vm.assess(if (s.phase == IntensivePhase.Challenge) WHOLE_INDEX else s.currentIndex)
    return Unit
}

fun onRecordAction(vm: IntensiveViewModel, state: State<IntensiveUiState>): Unit? {
    // Toggles recording at currentIndex directly, without the onRecordTapped call and permission
    // step of IntensiveScreen's record.
    recordToggle(vm, state.value.currentIndex)
    return Unit
}

// Composable bodies, with the composer the hub holds.

fun nextPillLabel(enabled: Boolean, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { NextPill(enabled, onClick) }

/**
 * Runs NextPillLabel with the given measurer, style and scope under the supplied composer.
 */
@JvmName("NextPillLabel2")
fun nextPillLabelBody(
    label: String,
    enabled: Boolean,
    colors: w0.f0_2,
    onClick: () -> Unit,
    measurer: w2.n0_2,
    style: w2.p0_2,
    scope: BoxWithConstraintsScope,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) { NextPillLabel(label, enabled, colors, onClick, measurer, style, scope) }

/**
 * Runs the speed sheet's title under the supplied composer.
 */
fun screenSectionContent(showSpeed: MutableState<Boolean>, composer: Composer, changed: Int): Unit? =
    runBody(composer) { SpeedTitle() }

/**
 * Runs the 完成 button, which clears showSpeed when tapped.
 */
fun IntensiveScreen3(showSpeed: MutableState<Boolean>, composer: Composer, changed: Int): Unit? =
    runBody(composer) { SpeedDoneButton(showSpeed) }

/** 加载中或出错时的页头。 */
@JvmName("i")
fun loadingHeader(title: String, onBack: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { TmSubPageHeader(title, onBack) }

/**
 * The header runs with an empty play action, so its 🔊 button does nothing on this path.
 */
@JvmName("b0")
fun wordCardHeaderBody(card: WordCard, colors: w0.f0_2, word: String, phonetic: String, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { WordCardHeader(card, colors, word, phonetic) {} }

fun challengeActions(state: IntensiveUiState, vm: IntensiveViewModel, record: (Int) -> Unit, composer: Composer, changed: Int): Unit? =
    runBody(composer) { ChallengeActions(state, vm, record) }

fun wordCardSheetEntry(card: WordCard, onPlay: () -> Unit, onToggleSaved: (() -> Unit)?, onDismiss: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { WordCardSheet(card, onPlay, onToggleSaved, onDismiss) }

@JvmName("l1")
fun wordPlayButtonBody(card: WordCard, onPlay: () -> Unit, colors: w0.f0_2, modifier: Modifier, composer: Composer, changed: Int): Unit? =
    runBody(composer) { WordPlayButton(card, onPlay, colors, modifier) }

/**
 * Collects the current state itself before drawing the Challenge record button.
 */
fun renderChallenge(record: (Int) -> Unit, vm: IntensiveViewModel, composer: Composer, changed: Int): Unit? =
    runBody(composer) { ChallengeActions(vm.state.collectAsState().value, vm, record) }

fun wordCardCopyButton(onCopy: () -> Unit, colors: w0.f0_2, composer: Composer, changed: Int): Unit? =
    runBody(composer) { WordCopyButton(onCopy, colors) }

/**
 * The chip is always drawn unselected on this path.
 */
fun phaseRow(phase: IntensivePhase, label: String, onSelect: (IntensivePhase) -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { PhaseRow(phase, label, false, onSelect) }

fun wordCardSheet(card: WordCard, canSave: Boolean, onPlay: () -> Unit, onToggleSaved: () -> Unit, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { with(scope) { WordCardColumn(card, canSave, onPlay, onToggleSaved) } }

fun wordCardContent(card: WordCard, canSave: Boolean, onPlay: () -> Unit, onToggleSaved: () -> Unit, composer: Composer, changed: Int): Unit? =
    runBody(composer) { WordCardBody(card, canSave, onPlay, onToggleSaved) }

/**
 * Composes a title row and then the phase content: Compare and Challenge get their panes, and any
 * other phase gets the transport row.
 */
fun intensiveLessonBody(
    uiState: State<IntensiveUiState>,
    vm: IntensiveViewModel,
    onBack: () -> Unit,
    title: String,
    subtitle: String,
    dictation: DictationModel,
    summaryOf: DictationModel,
    record: (Int) -> Unit,
    onFinish: () -> Unit,
    count: Int,
    micLevel: State<Float?>,
    showSpeed: MutableState<Boolean>,
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) {
    with(scope) {
        // The title row is told whether the sentence step is Replaying.
        IntroTitleRow(title, subtitle, uiState.value.step == SentenceStep.Replaying)
        val state = uiState.value
        when (state.phase) {
            IntensivePhase.Compare -> CompareSection(state, vm, record, dictation, onFinish)
            IntensivePhase.Challenge -> ChallengeSection(state, vm, record, dictation, onFinish)
            else -> PhaseActions(state.phase, vm, state.currentIndex, record, micLevel, uiState, showSpeed)
        }
        // The summary card is read from summaryOf, which is a separate parameter from dictation.
        if (summaryOf.showsSummary) summaryOf.summary?.let { DictationSummaryCard(it) { dictationReset(summaryOf) } }
    }
}

/**
 * Wraps IntroSection in its own Column; finishing the intro calls goTo with Mumble.
 */
fun uiContent(state: IntensiveUiState, vm: IntensiveViewModel, changed: Int, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { Column { IntroSection(state, vm) { vm.goTo(it) } } }

fun headerContent(vm: IntensiveViewModel, dictation: DictationModel, uiState: State<IntensiveUiState>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { with(scope) { PaneHeader(vm, dictation, uiState) } }

fun bodyContent(vm: IntensiveViewModel, dictation: DictationModel, uiState: State<IntensiveUiState>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { with(scope) { PaneBody(vm, dictation, uiState) } }

/**
 * The record lambda toggles directly, without the permission step of IntensiveScreen's record.
 */
fun footerContent(vm: IntensiveViewModel, dictation: DictationModel, uiState: State<IntensiveUiState>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { with(scope) { PaneControls(vm, dictation, uiState) { index -> recordToggle(vm, index) } } }

/**
 * Mumble shows the lyric list; any other phase shows the intro.
 */
fun phasePageContent(phase: IntensivePhase, index: Int, vm: IntensiveViewModel, showSpeed: MutableState<Boolean>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) {
        with(scope) {
            val state = vm.state.collectAsState().value
            if (phase == IntensivePhase.Mumble) MumbleSection(state, vm, { w, i -> vm.openWord(w, i) }) { mumbleActionsHandler(vm, state) }
            else IntroSection(state, vm) { vm.goTo(it) }
        }
    }

/**
 * Collects micLevel and state itself and passes index through unchanged.
 */
fun phasePanelContent(phase: IntensivePhase, index: Int, vm: IntensiveViewModel, showSpeed: MutableState<Boolean>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) {
        with(scope) {
            PhaseActions(phase, vm, index, { recordToggle(vm, it) }, vm.micLevel.collectAsState(), vm.state.collectAsState(), showSpeed)
        }
    }

/**
 * The same top bar as intensiveTopBar, wrapped in an extra Column.
 */
fun intensiveContent(title: String, onBack: () -> Unit, onPhase: (IntensivePhase) -> Unit, onNext: () -> Unit, enabled: Boolean, vm: IntensiveViewModel, membership: MembershipBadgeViewModel, changed: Int, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { Column { IntensiveTopBar(title, onBack, onPhase, onNext, enabled, vm, membership) } }

fun intensiveTopBar(title: String, onBack: () -> Unit, onPhase: (IntensivePhase) -> Unit, onNext: () -> Unit, enabled: Boolean, vm: IntensiveViewModel, membership: MembershipBadgeViewModel, changed: Int, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { IntensiveTopBar(title, onBack, onPhase, onNext, enabled, vm, membership) }

fun intensiveScreenSection(title: String, onBack: () -> Unit, onPhase: (IntensivePhase) -> Unit, onNext: () -> Unit, enabled: Boolean, vm: IntensiveViewModel, membership: MembershipBadgeViewModel, changed: Int, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { IntensivePhaseStrip(title, onBack, onPhase, onNext, enabled, vm, membership) }

fun columnStateContent(scope: ColumnScope, state: IntensiveUiState, vm: IntensiveViewModel, changed: Int, onPhase: (IntensivePhase) -> Unit, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { with(scope) { IntroSection(state, vm, onPhase) } }

fun stateContent(state: IntensiveUiState, vm: IntensiveViewModel, onWord: (String, Int) -> Unit, onNext: () -> Unit, changed: Int, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { Column { MumbleSection(state, vm, onWord, onNext) } }

fun phaseActions(phase: IntensivePhase, vm: IntensiveViewModel, index: Int, record: (Int) -> Unit, micLevel: State<Float?>, uiState: State<IntensiveUiState>, showSpeed: MutableState<Boolean>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { with(scope) { PhaseActions(phase, vm, index, record, micLevel, uiState, showSpeed) } }

/**
 * Word taps go to vm.openWord, and onAction becomes MumbleSection's next action.
 */
fun listeningSectionRestart(scope: ColumnScope, state: IntensiveUiState, vm: IntensiveViewModel, onEvent: (Int) -> Unit, dictation: DictationModel, onAction: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { with(scope) { MumbleSection(state, vm, { w, i -> vm.openWord(w, i) }, onAction) } }

/**
 * onEvent is the record action and onAction the finish action, as IntensiveBody passes them.
 */
fun shadowingSectionRestart(scope: ColumnScope, state: IntensiveUiState, vm: IntensiveViewModel, onEvent: (Int) -> Unit, dictation: DictationModel, onAction: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { with(scope) { CompareSection(state, vm, onEvent, dictation, onAction) } }

fun dictationSectionRestart(scope: ColumnScope, state: IntensiveUiState, vm: IntensiveViewModel, onEvent: (Int) -> Unit, dictation: DictationModel, onAction: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { with(scope) { ChallengeSection(state, vm, onEvent, dictation, onAction) } }

/**
 * The rank button calls onEvent with currentIndex; onAction is the next-lesson tap.
 */
fun summarySectionRestart(scope: ColumnScope, state: IntensiveUiState, vm: IntensiveViewModel, onEvent: (Int) -> Unit, dictation: DictationModel, onAction: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { with(scope) { RankSection(state, vm, { onEvent(state.currentIndex) }, dictation, onAction) } }

fun dictationContent(vm: IntensiveViewModel, record: (Int) -> Unit, dictation: DictationModel, onFinish: () -> Unit, uiState: State<IntensiveUiState>, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { with(scope) { ChallengeControls(vm, record, dictation, onFinish, uiState) } }

/**
 * Runs the speed slider under the supplied composer.
 */
fun speedSliderRestart(rate: Float, onRate: (Float) -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { SpeedSlider(rate, onRate) }

/** 提示框「知道了」按钮的文字。 */
fun textButtonContent(scope: RowScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { NoticeOkText() }

/** LessonPane 的空槽（没有内容的一栏）。 */
fun lessonPaneContent(scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) {}
