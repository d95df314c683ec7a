package com.dorrevo.app.tu.games

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Owns every phase, timer and side effect of the phonics game. Creation is
 * inert: [start] loads the words once, until [teardown] allows a restart.
 */
class PhonicsModel(
    private val lessonId: String,
    private val scope: CoroutineScope,
    private val recorder: PhonicsRecorder,
    internal val sounds: PhonicsSounds,
    internal val voice: WordVoice,
    /** Samples come from [recorder]: the owner of the mic. */
    private val assessor: WordAssessor?,
    private val loadWords: () -> List<PhonicsWord>,
    internal val takeFile: (slot: Int) -> File,
    private val submitStars: (count: Int, onSettled: (GameStarOutcome) -> Unit) -> Unit,
    private val nowMs: () -> Long,
    internal val onToast: (message: String) -> Unit,
    private val requestMicPermission: () -> Unit,
    internal val requireLogin: () -> Unit,
) : GameLifecycle {

    /**
     * The single engine state:
     * - LOADING: words not yet loaded
     * - FAILED: words empty after load — no game
     * - RECORDING: the recorder is capturing a take
     * - PLAYBACK: a take is finishing or replaying
     * - ADVANCING: short pause before the next word
     * - DONE: session finished, stars shown
     */
    enum class Phase { LOADING, READY, RECORDING, PLAYBACK, ADVANCING, DONE, FAILED }

    var phase by mutableStateOf(Phase.LOADING)
        private set
    /** FAILED detail line. */
    var failMessage by mutableStateOf("")
        private set

    private var didStart = false

    /** Teardown fence: every continuation spawned here checks it. Cleared
     *  (only) by the next [start]. */
    internal var isTornDown = false

    /** A phase may have stalled during an interruption or backgrounding and
     *  must be resumed afterwards. */
    private var needsResume = false
    /** Toast queued on background, shown when the app returns to foreground. */
    private var toastOnForeground: String? = null

    /** Words in play. */
    var words by mutableStateOf<List<PhonicsWord>>(emptyList())
        private set
    /** Position of the shown word, 0-based. */
    var index by mutableIntStateOf(0)
        private set
    /** Take slots credited this session — the star counter. */
    private var creditedSlots = emptySet<Int>()
    /** Last session result, shown on the DONE screen. */
    var lastStars by mutableIntStateOf(0)
        private set
    /** Result of the session star report. */
    var lastOutcome by mutableStateOf<GameStarOutcome>(GameStarOutcome.Pending.INSTANCE)
        private set
    /** Last submit's seq; late results of earlier submits are ignored. */
    private var starSubmitSeq = 0

    /** No record rail after a permission denial — the game is play-only. */
    var recordingUnavailable by mutableStateOf(false)
        private set
    /** Grapheme index lit on the squares (tap feedback). */
    var highlightedGrapheme by mutableStateOf<Int?>(null)
        private set
    /** The introduction of the current word is playing. */
    var isIntroducing by mutableStateOf(false)
        private set
    /** Mic level from the recorder's meter. */
    var level by mutableFloatStateOf(0f)
        internal set
    /** Elapsed recording time, formatted by the view. */
    var recordElapsedMs by mutableStateOf(0L)
        private set
    /** A take is being scored. */
    var isAssessing by mutableStateOf(false)
        private set
    /** The assessment consent prompt is shown. */
    var showsConsent by mutableStateOf(false)
        internal set
    var consentSubmitting by mutableStateOf(false)
        internal set
    var consentError by mutableStateOf<String?>(null)
        internal set

    /**
     * letters holds what gets spoken for each step, which need not match the spelling, as in "can"
     * spoken as "k", "a", "nn". trains is display text only.
     */
    private var originalWords = listOf(
        PhonicsWord("nod", "n-o-d → \"nod\"", listOf("nn", "oo", "d")),
        PhonicsWord("bud", "b-u-d → \"bud\"", listOf("b", "u", "d")),
        PhonicsWord("mat", "m-a-t → \"mat\"", listOf("m", "a", "t")),
        PhonicsWord("pod", "p-o-d → \"pod\"", listOf("p", "o", "d")),
        PhonicsWord("hop", "h-o-p → \"hop\"", listOf("h", "o", "p")),
        PhonicsWord("rag", "r-a-g → \"rag\"", listOf("r", "a", "g")),
        PhonicsWord("hug", "h-u-g → \"hug\"", listOf("h", "u", "g")),
        PhonicsWord("can", "c-a-n → \"can\"", listOf("k", "a", "nn")),
        PhonicsWord("dip", "d-i-p → \"dip\"", listOf("d", "i", "p")),
        PhonicsWord("log", "l-o-g → \"log\"", listOf("l", "o", "g")),
        PhonicsWord("jam", "j-a-m → \"jam\"", listOf("ju", "a", "mm")),
    )

    var letterIdx by mutableIntStateOf(0)

    var takeUri by mutableStateOf<String?>(null)
    var assessOutcome by mutableStateOf<AssessOutcome?>(null)

    /** An assessment tap is being checked before scoring starts. */
    internal var assessGateInFlight = false

    /** Backs off assessment after repeated network failures. */
    private val governor = AssessGovernor(nowMs)

    /**
     * Each word index gets its own slot, so index 2 maps to slot 912; a retake of a word reuses
     * that slot, which is why the slot sets cannot count one word twice.
     */
    private val takeSlot: Int
        get() = 910 + index

    /** Gate: every side-effect block checks it so continuations spawned before
     *  teardown or backgrounding arrive inert. */
    internal val canPlay: Boolean
        get() = !isTornDown && !isBackgrounded

    /** Consent was granted: remember which take the assessment belongs to. */
    internal fun consentAgreed() {
        // A consent result that arrives after the prompt was closed is ignored.
        if (!showsConsent) return
        pendingAssessIndex = index
        pendingAssessGeneration = takeGeneration
        showsConsent = false
    }

    fun consentDeclined() {
        showsConsent = false
    }

    /** Runs the assessment remembered by [consentAgreed], if the same take is
     *  still shown. */
    fun consentDismissed() {
        showsConsent = false
        val pendingIndex = pendingAssessIndex ?: return
        val pendingGeneration = pendingAssessGeneration
        pendingAssessIndex = null
        // The take must still be the one shown, not replaced, and its file must still exist.
        if (index == pendingIndex && takeGeneration == pendingGeneration && hasTake) {
            assessor?.let(::runAssess)
        }
    }

    fun consentSubmit() {
        val assessor = assessor ?: return
        // One consent submission at a time.
        if (consentSubmitting) return
        consentSubmitting = true
        consentError = null
        scope.launch {
            val error = try {
                if (assessor.grant()) null else "没连上网络，再试一次"
            } catch (e: CancellationException) {
                consentSubmitting = false
                throw e
            } catch (e: Exception) {
                "没连上网络，再试一次"
            }
            consentSubmitting = false
            // Success only marks the pending take; scoring starts when the prompt is dismissed.
            if (error == null) consentAgreed() else consentError = error
        }
    }

    fun assessTapped() {
        val assessor = assessor
        if (assessor == null || !assessor.enabled) {
            onToast("测评还没开放")
            return
        }
        if (!hasTake) {
            onToast("先读一遍，再测评")
            return
        }
        // Blocks double taps while a score, the prompt or a consent check is pending.
        if (isAssessing || showsConsent || assessGateInFlight) return
        if (governor.coolingDown) {
            onToast("网络开小差，先继续吧")
            return
        }
        voice.stop()
        val wordIndex = index
        val generation = takeGeneration
        // Set synchronously so a second tap before the coroutine runs is refused.
        assessGateInFlight = true
        scope.launch {
            try {
                // The word or take may have changed before the coroutine ran.
                if (index != wordIndex || takeGeneration != generation) return@launch
                when (assessor.gate()) { AssessGate.ALLOWED -> runAssess(assessor); AssessGate.NEEDS_CONSENT -> showsConsent = true; AssessGate.NEEDS_LOGIN -> requireLogin() }
            } finally {
                assessGateInFlight = false
            }
        }
    }

    /** Scores the current take. A score is shown only while [index] and the
     *  take generation still match the take that was scored. */
    internal fun runAssess(assessor: WordAssessor) {
        val word = current ?: return
        val wordText = word.word ?: return
        val wordIndex = index
        val wordGeneration = takeGeneration
        val slot = takeSlot
        isAssessing = true
        assessJob = scope.launch {
            val outcome: AssessOutcome? =
                try {
                    // After 45 000 ms the result is null and is reported as a timeout.
                    withTimeoutOrNull(45_000) { assessor.assess(takeFile(slot), wordText, wordIndex) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so cancelAssess stops the job instead of it being
                    // reported as a failure.
                    throw e
                } catch (e: Exception) {
                    null // thrown: reported below like a timeout
                }
            isAssessing = false
            when (outcome) {
                is AssessOutcome.Scored -> {
                    // A success resets the governor even when the score is too late to show.
                    governor.recordSuccess()
                    if (scoreStillApplies(
                            wordIndex,
                            wordGeneration,
                            index,
                            takeGeneration,
                        )
                    ) {
                        lastScoreIndex = wordIndex
                        lastScore = outcome.score
                    }
                }
                is AssessOutcome.Failed -> countedToast(
                    outcome.countsAsFailure,
                    outcome.message.ifEmpty { "网络开小差了，再试一次吧" },
                )
                // Thrown or timed out.
                null -> countedToast(true, "等太久啦，网络可能开小差了")
            }
        }
    }

    /** Shows [message]; a counted failure may switch to the cool-down notice. */
    private fun countedToast(countsAsFailure: Boolean, message: String) {
        // Failures that do not count leave the governor untouched.
        if (!countsAsFailure) {
            onToast(message)
            return
        }
        governor.recordFailure()
        // This failure may be the one that starts the cool-down; the notice then replaces the
        // message.
        onToast(if (governor.coolingDown) "网络开小差，先继续学吧，过几分钟再来" else message)
    }

    /** Takes finished and credited this session — the star counter. */
    private val wordsRead: Int
        get() = creditedSlots.size

    /** Last assessment score and the word it belongs to. */
    private var lastScoreIndex by mutableStateOf<Int?>(null)
    private var lastScore by mutableStateOf<Int?>(null)
    private var assessJob: Job? = null

    /** Bumped by every new take and restart; fences late assessment results. */
    internal var takeGeneration = 0

    /** The take an agreed consent is waiting to assess. */
    private var pendingAssessIndex: Int? = null
    private var pendingAssessGeneration = 0

    // ── Effect jobs: each cancels its predecessor. ──
    private var recordJob: Job? = null
    private var recordTimerJob: Job? = null
    private var meterJob: Job? = null
    private var levelsJob: Job? = null
    private var introJob: Job? = null
    private var playbackJob: Job? = null
    private var wholeWordJob: Job? = null
    private var highlightJob: Job? = null

    /** Take interrupted by an app-wide interruption mid-capture — it must not
     *  be credited. */
    private var interruptedTake = false
    /** The app is in the background: no new sound or mic work may start. */
    private var isBackgrounded = false
    /** A stop request is draining; only the first one stops the recorder. */
    private var isFinishingTake = false

    override fun start() {
        // A torn-down model may be started again.
        if (isTornDown) {
            // Resetting didStart lets the start below load the words again.
            isTornDown = false
            didStart = false
            index = 0
            creditedSlots = emptySet()
            tookSlots = emptySet()
        }
        if (didStart) return
        didStart = true
        words = loadWords()
        if (words.isEmpty()) {
            failMessage = "这一课还没有拼读词"
            phase = Phase.FAILED
            return
        }
        phase = Phase.READY
        // Without permission the recorder stays unarmed until the first mic tap asks for it.
        if (recorder.hasPermission()) {
            armAndMeter()
        }
        introduceCurrentWord()
    }

    override fun teardown() {
        endMicLive()
        // Any exit banks the stars earned so far.
        settleIfNeeded()
        // Set before the cancels below, so a cancelled arm in armOrUndo sees canPlay false and
        // disarms, and late continuations stay inert.
        isTornDown = true
        cancelAssess()
        endIntro()
        stopMeter()
        levelsJob?.cancel()
        levelsJob = null
        stopPlayback()
        recordJob?.cancel()
        recordTimerJob?.cancel()
        highlightJob?.cancel()
        voice.stop()
        recorder.disarm()
    }

    /** App-wide interruption began (phone call, another app's audio). Stop
     *  sound and finish a running take. */
    override fun interruptionBegan() {
        if (isTornDown) return
        needsResume = true
        endIntro()
        stopPlayback()
        // Same path as a stop tap; interruptedTake keeps the take from being credited when
        // onRecordFinished runs.
        if (phase == Phase.RECORDING) {
            recordTimerJob?.cancel()
            phase = Phase.PLAYBACK
            interruptedTake = true
            finishTake()
        }
    }

    override fun interruptionEnded() {
        if (isTornDown) return
        resumeStalledPhase()
    }

    override fun appDidEnterBackground() {
        endIntro()
        isBackgrounded = true
        stopMeter()
        stopPlayback()
        voice.stop()
        needsResume = true
        // Cleared without a generation, so whichever take holds the mic gives it up.
        endMicLive()
        if (phase == Phase.RECORDING) {
            // A take cut off by backgrounding is dropped; the toast waits for
            // the foreground.
            recordTimerJob?.cancel()
            // The cancelled record job may never reach onRecordFinished, so the finishing flag and
            // phase are reset here instead.
            recordJob?.cancel()
            isFinishingTake = false
            phase = Phase.READY
            toastOnForeground = "切走了，这条没录完"
        }
        recorder.disarm()
    }

    override fun appWillEnterForeground() {
        isBackgrounded = false
        toastOnForeground?.let {
            toastOnForeground = null
            if (!isTornDown) onToast(it)
        }
        // Before start, or after teardown, there is nothing to re-arm or resume.
        if (!didStart || isTornDown || phase == Phase.LOADING) return
        if (recorder.hasPermission()) {
            // Permission granted in system settings while away re-enables the record rail.
            recordingUnavailable = false
            armAndMeter()
        }
        resumeStalledPhase()
    }

    private fun resumeStalledPhase() {
        if (!needsResume) return
        needsResume = false
        when (phase) {
            Phase.ADVANCING -> advance()
            Phase.PLAYBACK ->
                if (!isFinishingTake) {
                    stopPlayback()
                    phase = Phase.READY
                }
            else -> {}
        }
    }

    /** Refuses an action while the mic is live, with a toast. */
    fun blockIfRecording(): Boolean {
        if (!isMicLive) return false
        onToast("录音中，先点一下结束")
        return true
    }

    // ── Derived (read inside Compose scopes, so transitions recompose) ──

    val current: PhonicsWord?
        get() = words.getOrNull(index)

    /** Generation of the take that owns the mic, from the tap until the
     *  recording is finished; null while the mic is free. */
    private var recordIntentGen by mutableStateOf<Int?>(null)
    val isMicLive: Boolean
        get() = recordIntentGen != null

    val isRecording: Boolean
        get() = phase == Phase.RECORDING

    private val mayPlaySound: Boolean
        get() = Companion.mayPlaySound(isTornDown, isBackgrounded, recordIntentGen)

    /** Plays the phoneme of the tapped letter and lights its grapheme. */
    fun playLetter(letterIndex: Int) {
        val word = current ?: return
        if (letterIndex < 0 || letterIndex >= word.letters.size) return
        if (!mayPlaySound) return
        endIntro()
        // Letters map to grapheme indices; a letter missing from letterMap uses its own index.
        val grapheme = word.letterMap.getOrElse(letterIndex) { letterIndex }
        highlightedGrapheme = grapheme
        highlightJob?.cancel()
        highlightJob = scope.launch {
            delay(450)
            // Cleared after 450 ms only if no later tap lit another grapheme.
            if (highlightedGrapheme == grapheme) highlightedGrapheme = null
        }
        word.graphemeAtLetter(letterIndex)
            ?.let { sounds.phoneme(it) }
            ?.let { url ->
                wholeWordJob = scope.launch { speakerGuard { sounds.playAndWait(url) } }
            }
    }

    fun playWholeWord() {
        val word = current ?: return
        if (!mayPlaySound) return
        endIntro()
        highlightedGrapheme = null
        wholeWordJob = scope.launch { speakerGuard { playBlend(word) } }
    }

    /** Plays only the word sample (no preceding phonemes). */
    fun playWordOnly() {
        val word = current ?: return
        if (!mayPlaySound) return
        endIntro()
        highlightedGrapheme = null
        wholeWordJob = scope.launch {
            speakerGuard {
                val url = sounds.blend(word.word)
                if (url != null) sounds.playAndWait(url) else voice.speak(word.word)
            }
        }
    }

    private fun introduceCurrentWord() {
        val word = current ?: return
        if (!canPlay) return
        introJob?.cancel()
        isIntroducing = true
        introJob = scope.launch {
            speakerGuard { playBlend(word) }
            // A cancelled intro leaves the flag alone, because endIntro or a newer intro already
            // set it.
            if (isActive && !isTornDown) isIntroducing = false
        }
    }

    /** Phonemes then the recorded word when a recording exists, else the
     *  blend sample, else text-to-speech. */
    internal suspend fun playBlend(word: PhonicsWord) {
        val recording = sounds.recording(word.word)
        // The blend sample is looked up only when there is no recording.
        val blend = if (recording == null) sounds.blend(word.word) else null
        if (recording != null) {
            playPhonemesThenRecording(word, recording)
            return
        }
        if (blend != null) {
            sounds.playAndWait(blend)
            return
        }
        voice.speak(word.word)
    }

    /** Falls back to speaking the word when a sample fails to play. */
    private suspend fun playPhonemesThenRecording(word: PhonicsWord, recording: String) {
        var graphemeIndex = 0
        for (grapheme in word.graphemes) {
            // Counted before the skip, so the gap check uses grapheme position, not the number
            // played.
            val at = graphemeIndex++
            val url = sounds.phoneme(grapheme) ?: continue
            if (!sounds.playAndWait(url)) {
                // A failed playback caused by cancellation must not start speech.
                if (currentCoroutineActive()) voice.speak(word.word)
                return
            }
            // 100 ms between phonemes and none after the last: three graphemes give two gaps.
            if (at < word.graphemes.size - 1) delay(100)
        }
        if (sounds.playAndWait(recording)) return
        if (!currentCoroutineActive()) return
        voice.speak(word.word)
    }

    private suspend fun currentCoroutineActive(): Boolean = currentCoroutineContext().isActive

    private fun endIntro() {
        introJob?.cancel()
        introJob = null
        wholeWordJob?.cancel()
        wholeWordJob = null
        sounds.stop()
        voice.stop()
        isIntroducing = false
    }

    /** Tells the recorder the speaker is in use while [block] runs. */
    private suspend fun <T> speakerGuard(block: suspend () -> T): T {
        // Released in finally, so a cancelled sound also clears the speaker mark.
        recorder.markSpeakerOn()
        try {
            return block()
        } finally {
            recorder.markSpeakerOff()
        }
    }

    /** Slots holding a take, for this session. */
    private var tookSlots by mutableStateOf(emptySet<Int>())
    /** A take exists for the shown word. */
    val hasTake: Boolean
        get() = takeSlot in tookSlots && takeFile(takeSlot).exists()

    /** A mic permission request is pending. */
    private var permissionInFlight = false

    // ── Rail interactions ──

    /** Phase decides what a mic tap means. */
    fun micTapped() {
        when (phase) {
            Phase.ADVANCING -> advance()
            Phase.PLAYBACK -> {
                // PLAYBACK is set as soon as stop is tapped; until the recording finishes the mic
                // is still live, so this tap is ignored.
                if (isMicLive) return
                stopPlayback()
                passCurrentWord()
            }
            Phase.READY -> {
                endIntro()
                // Without a recorder the word counts as read.
                if (recordingUnavailable) {
                    // Play-only mode credits the word directly; the set keeps repeats from adding
                    // stars.
                    creditedSlots = creditedSlots + takeSlot
                    passCurrentWord()
                    return
                }
                if (!recorder.hasPermission()) {
                    // Avoids stacking permission dialogs on repeated taps.
                    if (permissionInFlight) return
                    permissionInFlight = true
                    requestMicPermission()
                    return
                }
                beginTake()
            }
            Phase.RECORDING -> {
                recordTimerJob?.cancel()
                // Switching phase at once sends a second tap to the PLAYBACK branch, which waits
                // for the finish.
                phase = Phase.PLAYBACK
                finishTake()
            }
            else -> {}
        }
    }

    fun onMicPermissionResult(granted: Boolean) {
        permissionInFlight = false
        if (isTornDown) return
        if (!granted) {
            recordingUnavailable = true
            onToast("需要麦克风权限才能录")
            return
        }
        recordingUnavailable = false
        armAndMeter()
        // Granting from the READY screen starts the take the user asked for.
        if (phase == Phase.READY) beginTake()
    }

    /** Moves on to the next word after a short pause. */
    private fun passCurrentWord() {
        // Once ADVANCING, repeated taps cannot schedule a second advance.
        if (phase != Phase.READY && phase != Phase.PLAYBACK) return
        phase = Phase.ADVANCING
        scope.launch {
            delay(380)
            // advance checks the phase again, so a mic tap during the 380 ms pause moves on only
            // once.
            if (canPlay) advance()
        }
    }

    fun retakeTapped() {
        if (!canPlay || isMicLive || phase == Phase.RECORDING) return
        endIntro()
        stopPlayback()
        phase = Phase.READY
        beginTake()
    }

    /** The score of the shown word, or none. */
    val currentScore: Int?
        get() = if (lastScoreIndex == index) lastScore else null

    fun replayTake() {
        if (!mayPlaySound || !hasTake) return
        endIntro()
        stopPlayback()
        playbackGeneration++
        val path = takeFile(takeSlot).absolutePath
        playbackJob = scope.launch { speakerGuard { sounds.playAndWait(path) } }
    }

    fun nextTapped() {
        if (isMicLive) { onToast("录音中，先点一下结束"); return }
        stopPlayback()
        endIntro()
        passCurrentWord()
    }

    private fun cancelAssess() {
        assessJob?.cancel()
        assessJob = null
        isAssessing = false
    }

    fun skipCurrentWord() {
        if (!canPlay) return
        if (phase == Phase.RECORDING || isMicLive) {
            onToast("先点一下结束，再跳下一个")
            return
        }
        if (phase == Phase.READY || phase == Phase.PLAYBACK) {
            stopPlayback()
            endIntro()
            passCurrentWord()
        }
    }

    fun restart() {
        // Only a finished session restarts; an active one uses teardown and start.
        if (phase != Phase.DONE) return
        index = 0
        tookSlots = emptySet()
        creditedSlots = emptySet()
        // Fences scores of the previous session that arrive late.
        takeGeneration++
        lastScore = null
        lastScoreIndex = null
        cancelAssess()
        showsConsent = false
        pendingAssessIndex = null
        phase = Phase.READY
        if (recorder.hasPermission()) armAndMeter()
        introduceCurrentWord()
    }

    private fun advance() {
        // Both the delayed pass and a mic tap call this; only the first moves on.
        if (phase != Phase.ADVANCING) return
        cancelAssess()
        stopPlayback()
        endIntro()
        if (isLast()) {
            phase = Phase.DONE
            // Stars come from credited slots, not from the words shown.
            lastStars = GameStarStore.phonicsStars(wordsRead)
            reportStars(lastStars)
        } else {
            index += 1
            phase = Phase.READY
            introduceCurrentWord()
        }
    }

    // ── Record orchestration ──

    /** Arms the recorder and feeds its level into [level]. */
    private fun armAndMeter() {
        meterJob?.cancel()
        meterJob = scope.launch {
            // The arm result is not needed here; the level collects until the job is cancelled.
            armOrUndo(); recorder.level.collect { level = it ?: 0f }
        }
    }

    private fun stopMeter() {
        meterJob?.cancel()
        meterJob = null
        // Reset so the meter shows silence while nothing collects.
        level = 0f
    }

    /** Arms, and disarms on the spot when [canPlay] ended while arming. */
    private suspend fun armOrUndo(): Boolean {
        val armed = try {
            recorder.arm()
        } catch (e: CancellationException) {
            // Disarm only when the model stopped; a re-arm that cancelled this job now owns the
            // recorder.
            if (!canPlay) recorder.disarm()
            throw e
        }
        if (!canPlay) {
            recorder.disarm()
            return false
        }
        return armed
    }

    private fun beginTake() {
        if (!canPlay || phase != Phase.READY) return
        // recordIntentGen is set synchronously below, so a second tap before the launched
        // coroutine runs is refused here.
        if (recordIntentGen != null) return // each take starts exactly once
        lastScore = null
        val slot = takeSlot
        tookSlots = tookSlots - slot // a retake replaces the old take
        cancelAssess()
        // The generation is bumped before anything suspends, so an assessment or consent still
        // pending for the previous take fails its generation check from this point on.
        val generation = takeGeneration + 1
        takeGeneration = generation
        // Holding the intent right away makes isMicLive true and mayPlaySound false before the
        // recorder has even armed.
        recordIntentGen = generation
        interruptedTake = false
        recordJob = scope.launch {
            val openedByThisRequest = armOrUndo()
            // Arming suspends; teardown, backgrounding or a newer take may have happened
            // meanwhile, and the intent is cleared only if this take still owns it.
            if (!canPlay || recordIntentGen != generation) {
                if (recordIntentGen == generation) recordIntentGen = null
                return@launch
            }
            if (!openedByThisRequest) {
                if (recordIntentGen == generation) recordIntentGen = null
                onToast("录音没起来，再试一次")
                return@launch
            }
            // The phase or the shown word may also have changed while arming; recording then would
            // write into the wrong slot.
            if (phase != Phase.READY || slot != takeSlot) {
                if (recordIntentGen == generation) recordIntentGen = null
                return@launch
            }
            recordElapsedMs = 0
            phase = Phase.RECORDING
            startRecordTimer()
            val result = recorder.record(takeFile(slot))
            // The slot and generation captured at the start are passed on, so a late finish cannot
            // touch a newer take.
            onRecordFinished(result, slot, generation)
        }
    }

    /** Frees the mic intent; with a [generation], only if that take owns it. */
    private fun endMicLive(generation: Int? = null) {
        if (generation != null && recordIntentGen != generation) return
        recordIntentGen = null
    }

    private fun finishTake() {
        if (isFinishingTake) return
        isFinishingTake = true
        recordTimerJob?.cancel()
        recorder.requestStop()
    }

    private fun onRecordFinished(result: RecordOutcome, slot: Int, generation: Int) {
        // Cleared first, so the next stop request can reach the recorder even if this result is
        // then ignored.
        isFinishingTake = false
        // Every recorded, empty or failed capture ends mic intent here.
        endMicLive(generation)
        recordTimerJob?.cancel()
        // Teardown is checked before the slot so a stopped engine never re-arms or changes phase.
        if (isTornDown) return // engine stopped while finalizing
        if (slot != takeSlot) return // the shown word changed meanwhile
        // Skipped on NoPermission because arming without the permission cannot succeed.
        if (canPlay && result !is RecordOutcome.NoPermission) armAndMeter() // re-hold the mic
        when (result) {
            is RecordOutcome.Saved -> {
                // An interrupted capture is not credited.
                if (interruptedTake || result.interrupted) {
                    interruptedTake = false
                    phase = Phase.READY
                    onToast("刚才被打断了，再读一遍")
                    return
                }
                // tookSlots enables replay and assessment; creditedSlots counts toward stars. Both
                // are sets, so a second good take of the same word adds nothing.
                tookSlots = tookSlots + slot
                creditedSlots = creditedSlots + slot
                playbackTake(slot)
            }
            is RecordOutcome.Empty -> {
                phase = Phase.READY
                // A take dropped by backgrounding gets its toast on foreground.
                if (!result.background) {
                    onToast(
                        if (interruptedTake || result.interrupted) "刚才被打断了，再读一遍"
                        else "好像没听到声音，再读一遍"
                    )
                }
                interruptedTake = false
            }
            is RecordOutcome.NoPermission -> {
                phase = Phase.READY
                recordingUnavailable = true
                onToast("需要麦克风权限才能录")
            }
            is RecordOutcome.Failed -> {
                phase = Phase.READY
                onToast(if (result.beforeStart) "录音没起来，再试一次" else "录音出了点问题，再试一次")
            }
        }
    }

    /** The seq keeps a rapid second playback from being flipped READY by the
     *  first one finishing late. */
    private var playbackGeneration = 0

    /** Plays the saved take back, then returns to READY. */
    private fun playbackTake(slot: Int) {
        if (!canPlay) return
        // stopPlayback also bumps the counter, so a cancelled or replaced playback never sets
        // READY.
        val seq = ++playbackGeneration
        phase = Phase.PLAYBACK
        val path = takeFile(slot).absolutePath
        playbackJob = scope.launch {
            speakerGuard { sounds.playAndWait(path) }
            // A cancelled job must not change the phase either.
            if (isActive && seq == playbackGeneration && canPlay) {
                phase = Phase.READY
            }
        }
    }

    /** Banks the stars earned so far when the session ends before DONE. */
    private fun settleIfNeeded() {
        if (phase == Phase.DONE) return
        val count = GameStarStore.phonicsStars(wordsRead)
        // Zero stars sends nothing.
        if (count > 0) {
            lastStars = count
            // The outcome of this early report is not shown.
            submitStars(count) {}
        }
    }

    private fun reportStars(count: Int) {
        lastOutcome = GameStarOutcome.Pending.INSTANCE
        // Only the latest report may set lastOutcome; earlier ones resolving late are dropped.
        val seq = ++starSubmitSeq
        submitStars(count) { reportStarsOutcome(seq, this, it) }
    }

    /** Updates [recordElapsedMs] every 100 ms while recording. */
    private fun startRecordTimer() {
        recordTimerJob?.cancel()
        recordTimerJob = scope.launch {
            val start = nowMs()
            while (isActive) {
                delay(100)
                // Stops once stop is tapped; the value stays at the last reading, e.g. 1200 after
                // 1.2 s.
                if (phase != Phase.RECORDING) break
                recordElapsedMs = nowMs() - start
            }
        }
    }

    private fun stopPlayback() {
        playbackGeneration++
        playbackJob?.cancel()
        playbackJob = null
        sounds.stop()
    }

    fun isLast(): Boolean = index >= words.size - 1
    fun armAndMeter(levels: Flow<Float?>) {
        levelsJob?.cancel()
        levelsJob = scope.launch {
            levels.collect { f ->
                if (!canPlay) return@collect
                // Smooth the meter: keep 60% of the previous level.
                level = level * 0.6f + (f ?: 0f) * 0.4f
            }
        }
    }

    fun playLetter(url: String) {
        scope.launch { playSafely { sounds.playAndWait(url) } }
    }

    fun playbackTake() {
        if (!hasTake) return
        // Captured before launching, so the clip that plays is the take present at tap time.
        // hasTake was just checked, which makes the later !! hold.
        val uri = takeUri
        scope.launch {
            // assessTapped also accepts PLAYBACK, so assessing stays available while the take
            // replays.
            phase = Phase.PLAYBACK
            playSafely { sounds.playAndWait(uri!!) }
            phase = Phase.READY
        }
    }

    // A failed clip is skipped rather than breaking the round; cancellation still propagates.
    private suspend fun <T> playSafely(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    fun assessTapped(assessor: WordAssessor) {
        if (
            assessGateInFlight || isTornDown || !hasTake || isAssessing ||
            isMicLive || showsConsent || index >= words.size ||
            (phase != Phase.READY && phase != Phase.PLAYBACK)
        ) return
        // Blocks a second tap from starting another gate request while the first is pending.
        assessGateInFlight = true
        // Snapshot the word index and take generation so the result can be matched against the
        // screen state once the gate call returns.
        val idx = index
        val gen = takeGeneration
        scope.launch {
            val gate: AssessGate
            try {
                gate = assessor.gate()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onToast("测评没成功，待会儿再试")
                return@launch
            } finally {
                // Runs on success, failure and cancellation alike, so the gate never stays locked
                // after one call.
                assessGateInFlight = false
            }
            consentError = null
            // Drop the result if the screen moved on while the gate was pending.
            if (isTornDown || index != idx || takeGeneration != gen || (phase != Phase.READY && phase != Phase.PLAYBACK) || isMicLive || !hasTake || isAssessing || showsConsent) return@launch
            when (gate) {
                AssessGate.NEEDS_CONSENT -> showsConsent = true
                AssessGate.NEEDS_LOGIN -> requireLogin()
                AssessGate.ALLOWED -> { runAssess(assessor) }
            }
        }
    }

    fun consentSubmit(assessor: WordAssessor) {
        // Ignore repeat taps while a grant request is running.
        if (consentSubmitting) return
        consentSubmitting = true
        consentError = null
        scope.launch {
            val ok = try {
                assessor.grant()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            consentSubmitting = false
            if (ok) consentAgreed()
            else consentError = "没连上网络，再试一次"
        }
    }

    internal companion object {
        // Body of reportStars' callback, named for app.compose.adapters.ScreenActionLambda (kind 4).
        @JvmStatic
        fun reportStarsOutcome(seq: Int, model: PhonicsModel, outcome: GameStarOutcome): Unit? {
            if (seq == model.starSubmitSeq) model.lastOutcome = outcome
            return Unit
        }

        /** A score applies only while the shown word is still the one its
         *  take was made for and no newer take replaced it. */
        fun scoreStillApplies(
            workedIndex: Int,
            workedGeneration: Int,
            currentIndex: Int,
            currentGeneration: Int,
        ): Boolean = workedIndex == currentIndex && workedGeneration == currentGeneration

        /** Sound may play only while the model is live, in the foreground,
         *  and the mic is free. */
        fun mayPlaySound(
            isTornDown: Boolean,
            isBackgrounded: Boolean,
            recordIntentGen: Int?,
        ): Boolean = !isTornDown && !isBackgrounded && recordIntentGen == null
    }
}

// The built-in word list above passes (word, trains, letters): trains is display text only and
// letters are the spoken units, which PhonicsWord keeps as graphemes.
private fun PhonicsWord(word: String, trains: String, letters: List<String>) =
    PhonicsWord(word, "", "", letters, emptyList(), emptyList())
