package com.dorrevo.app.feature.intensive

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.audio.SentenceIndex
import com.dorrevo.app.core.config.AppConfigRepository
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.assess.AssessRepository
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.vocabulary.WordCardStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntensiveViewModel(
    context: Context,
    private val wordCards: WordCardStore,
    private val assessConsent: AssessConsentRepository,
    private val appConfig: AppConfigRepository,
    private val guestReplay: GuestLessonReplay,
) : ViewModel() {

    private val controller = PlaybackController(context)
    private val _state = MutableStateFlow(IntensiveUiState())
    val state: StateFlow<IntensiveUiState> = _state.asStateFlow()

    @Volatile
    private var playingMineIndex: Int? = null

    private var assessJob: Job? = null

    private val autoStarted = mutableSetOf<IntensivePhase>()

    companion object

    /**
     * Moves a sentence to AwaitingRecord only when the trigger is for the sentence still playing,
     * so a trigger from an earlier sentence is dropped.
     */
    private fun watchRecordTriggers() {
        viewModelScope.launch {
            controller.state.collect { st ->
                val key = recordTriggerKey(st) ?: return@collect
                _state.update { cur ->
                    if (cur.step != SentenceStep.Playing ||
                        cur.currentIndex != key.currentIndex ||
                        cur.autoRecord ||
                        (cur.phase == IntensivePhase.GUEST && cur.recording != null)
                    ) return@update cur
                    cur.copy(step = SentenceStep.AwaitingRecord)
                }
            }
        }
    }

    private fun yieldAudioForAssess(incomingIndex: Int) {
        when (assessYield(playingMineIndex, incomingIndex, _state.value.compareLooping)) {
            AssessYield.StopAll -> cancelStep()
            AssessYield.StopLoopKeepClip -> stopCompareLoopKeepingCurrentClip()
            AssessYield.KeepPlaying -> {}
        }
    }

    /**
     * While playing, the playback position picks the sentence from its start offsets; otherwise,
     * or when the position falls before every start, the current index is returned.
     */
    fun activeIndex(positionMs: Long): Int {
        val s = _state.value
        val idx = when (s.step) {
            SentenceStep.Playing -> SentenceIndex.at(positionMs, s.starts)
            else -> -1
        }
        return if (idx >= 0) idx else s.currentIndex
    }

    fun assess(index: Int) {
        cancelIntroAutoAdvance()
        val s = _state.value
        if (s.loginWall != null) return
        val file = s.recordings[index]
        if (file == null) {
            _state.update { it.copy(snack = assessNoRecordingNotice(index)) }
            return
        }
        // A negative index marks the intro, which is scored against every sentence joined with
        // spaces.
        val isIntro = index < 0
        val refText = if (isIntro) s.sentences.joinToString(" ") { it.en.trim() }.trim()
        else s.sentences.getOrNull(index)?.en?.trim().orEmpty()
        if (refText.isBlank()) {
            _state.update { it.copy(snack = "这一课的文本没加载好，重进一次") }
            return
        }
        // Audio yields before the identity check, so playback stops even when the login wall is
        // shown instead.
        yieldAudioForAssess(index)
        if (!assessConsent.hasIdentity()) {
            requestLoginWall(TuLoginWallReason.ASSESS)
            return
        }
        // The card opens before consent is read; without consent the assessment never runs and
        // only the open card's flags change.
        _state.update {
            it.copy(assess = AssessCard(index = index, isIntro = isIntro, true, scoreMapping = appConfig.config.value.scoreMapping))
        }
        // Only one assessment runs at a time; a new request cancels the previous one.
        assessJob?.cancel()
        assessJob = viewModelScope.launch {
            if (!assessConsent.isGranted()) {
                _state.update { it.copy(assess = it.assess?.let { card -> card.copy(card.index, card.isIntro, false, true) }) }
                return@launch
            }
            runAssess(file, refText, index, isIntro)
        }
    }

    fun assessMergedSentences() {
        val s = _state.value
        if (s.loginWall != null) return
        val mergedRef = s.sentences.joinToString(" ") { it.en.trim() }.trim()
        if (s.sentences.isEmpty() || mergedRef.isBlank()) {
            _state.update { it.copy(snack = "这一课的文本没加载好，重进一次") }
            return
        }
        val chapter = MergedChapter
        // Only sentences that have a recording are sent, in sentence order.
        val files = chapter.recordedInOrder(s.sentences.size, s.recordings)
        if (files.isEmpty()) {
            _state.update { it.copy(snack = "还没有你的录音，先录几句再测") }
            return
        }
        // Merged audio over the allowed length is refused with a notice before anything is sent.
        chapter.tooLongNotice(AssessRepository.mergedPcmBytes(files))?.let { notice ->
            _state.update { it.copy(snack = notice) }
            return
        }
        // -2 is the index of the merged whole-lesson assessment
        yieldAudioForAssess(-2)
        if (!assessConsent.hasIdentity()) {
            requestLoginWall(TuLoginWallReason.ASSESS)
            return
        }
        _state.update {
            it.copy(
                assess = AssessCard(
                    index = -2,
                    isIntro = true,
                    true,
                    isMerged = true,
                    scoreMapping = appConfig.config.value.scoreMapping,
                ),
            )
        }
        assessJob?.cancel()
        assessJob = viewModelScope.launch {
            if (!assessConsent.hasIdentity()) {
                requestLoginWall(TuLoginWallReason.ASSESS)
                return@launch
            }
            if (!assessConsent.isGranted()) {
                _state.update { it.copy(assess = it.assess?.let { card -> card.copy(card.index, card.isIntro, false, true) }) }
                return@launch
            }
            // Uses the lesson id from the snapshot taken when this call began, not the state when
            // the coroutine runs.
            runMergedAssess(files, mergedRef, s.lessonId)
        }
    }

    fun autoStart() {
        val s = _state.value
        // The set holds the phases already auto-started, and the phase is added before playback
        // begins.
        when (IntensiveAutoStart.decide(s, autoStarted)) {
            IntensiveAutoStart.Action.None -> return
            IntensiveAutoStart.Action.Intro -> {
                autoStarted.add(s.phase)
                playIntro()
            }
            IntensiveAutoStart.Action.Sentence -> {
                autoStarted.add(s.phase)
                playSentence(s.currentIndex)
            }
        }
    }

    /** Waits for the guest lesson replay. */
    suspend fun awaitGuestReplay() {
        guestReplay.awaitGuestReplay()
    }

    internal fun canAutoCompare(s: IntensiveUiState): Boolean = autoCompareAllowed(s)

    /**
     * Evaluated against the store's current word card rather than the one held in state.
     */
    internal fun canAutoCompareNow(): Boolean =
        canAutoCompare(_state.value.copy(wordCard = wordCards.card.value))

    fun cancelAwaitingRecord() {
        if (_state.value.step == SentenceStep.AwaitingRecord) {
            _state.update { it.copy(step = SentenceStep.Idle) }
        }
    }

    /**
     * Cancels any running assessment along with hiding the card.
     */
    fun closeAssess() {
        assessJob?.cancel()
        assessJob = null
        _state.update { it.copy(assess = null) }
    }

}

internal data class WallPolicy(val forcedOnIntensive: Boolean, val allowAutoAdvance: Boolean)

internal enum class AssessYield { KeepPlaying, StopLoopKeepClip, StopAll }

internal sealed class IntensiveWallProceed { data object Retry : IntensiveWallProceed(); data object DismissStayOnPfs : IntensiveWallProceed() }

internal data class IntensiveWallFrameState(val step: WallStep = WallStep.DEFAULT, val target: IntensiveLoginWallTarget? = null)

internal data class RecordTriggerKey(val step: SentenceStep, val currentIndex: Int)

private data class AssessWriteValues(
    val index: Int,
    val transcript: String,
    val overallPct: Int,
    val reliability: String?,
    val dims: RubricDims,
    val heard: List<HeardWord>,
    val wordRefs: List<com.dorrevo.app.feature.assess.AssessWordRef>,
)
