package com.dorrevo.app.feature.intensive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.LessonRecorder
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.progress.StudyTimeTracker
import com.dorrevo.app.feature.vocabulary.WordCardStore
import com.dorrevo.app.feature.vocabulary.WordSpeak
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntensiveViewModel(
    private val manifests: ManifestRepository,
    private val controller: PlaybackController,
    private val recorder: LessonRecorder,
    private val clips: ClipPlayer,
    private val wordSpeaker: WordSpeak,
    private val studyTime: StudyTimeTracker,
    private val wordCards: WordCardStore,
    private val assessConsent: AssessConsentRepository,
    private val profileStore: TuProfileStore,
) : ViewModel() {

    private val _state = MutableStateFlow(IntensiveUiState())

    val state: StateFlow<IntensiveUiState> = _state.asStateFlow()

    val playback = controller.state

    private var armJob: Job? = null

    private var assessJob: Job? = null

    /** 已触发过的触发点；进入 Mumble 段时清空。 */
    private val firedTriggers = mutableSetOf<Int>()

    private val opener = LessonOpener()

    /** 已自动启动过的阶段；离开该阶段时移除。 */
    private val autoStarted = mutableSetOf<IntensivePhase>()

    private val reportedSections = SectionReportLedger()

    private val completeOnce = CompleteOnce()

    val awardFailed get() = profileStore.awardFailed

    val micLevel get() = recorder.micLevel

    val profileSnapshot get() = profileStore.snapshot

    // ── 词卡 ─────────────────────────────────────────────────────────────

    fun closeWordCard() {
        wordCards.close()
        // 停掉词卡可能仍在播放的片段。
        viewModelScope.launch { clips.stop() }
        if (canAutoCompareNow()) {
            startCompareLoop(_state.value.currentIndex)
        } else if (wordCardPausedPlayback) {
            // Resume from the rewind point, not from where the card paused playback.
            controller.seekTo(wordRewindMs)
            controller.play()
            wordCardPausedPlayback = false
        }
    }

    fun confirmLeave(): Boolean = !rejectIfBusy(_state.value)

    // ── 听写 ─────────────────────────────────────────────────────────────

    /** 清空听写中已揭示的词。 */
    fun dictationClearRevealed() = _state.update {
        it.copy(revealed = emptySet())
    }

    /** 录音中或等待录音时不发音。 */
    fun dictationSpeak(word: String) {
        val value = _state.value
        if (!value.busyRecording && value.step != SentenceStep.AwaitingRecord) {
            speakWord(word)
        }
    }

    fun dictationStopLoop() = cancelStep()

    fun dismissNotice() = _state.update {
        it.copy(notice = null)
    }

    /** 读出该词，并播放它在评测录音里的切片，之后留出间隔。 */
    fun echoWord(i: Int, display: String) {
        val mine = _state.value.assess
        // Read before speaking starts, so the slice matches the card that was open at tap time.
        val pre = mine?.slices?.get(i)
        val value = _state.value
        wordCards.speakRaw(viewModelScope, display, value.lessonId, value.wordDict, onOpen = {}) {
            clips.stop()
            if (pre != null) {
                clips.playAndAwait(pre.toURI().toString())
                delay(ECHO_GAP_MS)
            }
        }
    }

    fun leave() {
        cancelStep(); cancelIntroAutoAdvance(); studyTime.setContext(null)
        // Reset so the next lesson can report its completion again.
        completeOnce.reset()
        manifests.release("intensive")
        opener.cancel()
        autoStarted.clear()
        reportedSections.clear()
        _state.update { it.leftPage() }
        // The arm job is cancelled before disarming, so a pending arm cannot re-arm the recorder
        // afterwards.
        armJob?.cancel(); armJob = null; recorder.disarm()
        wordCards.close(); wordSpeaker.close()
    }

    private var wordCardPausedPlayback = false
    private var wordRewindMs: Long = 0L

    /** 词切片播完后的间隔。 */
    private val ECHO_GAP_MS = 700L

    /** 结束整课；返回是否需要打开播放列表。 */
    fun finishLesson(): Boolean {
        // Returns false and leaves playback running while busy.
        if (rejectIfBusy(_state.value)) return false
        cancelStep()
        controller.pause()
        var openPlaylist = false
        for (step in LessonFinishPlan.steps(rankEnabled())) {
            when (step) {
                LessonFinishStep.GoRank -> goTo(IntensivePhase.Rank)
                LessonFinishStep.ReportClozeStar ->
                    reportSectionStar(IntensivePhase.Challenge, IntensivePhase.Rank)
                LessonFinishStep.CompleteLesson -> reportLessonCompleteOnce()
                LessonFinishStep.OpenPlaylist -> openPlaylist = true
            }
        }
        // True only if the finish plan contains OpenPlaylist.
        return openPlaylist
    }

    /**
     * 段转移：有错误、忙碌中或已在目标段时不做任何事；
     * 否则停掉当前步骤与播放，上报段星并切到新段。
     */
    fun goTo(phase: IntensivePhase) {
        // No-op while an error is shown, while busy, or when already in the target phase, so
        // re-entering the current phase never re-reports a star or restarts the compare loop.
        if (_state.value.error != null || rejectIfBusy(_state.value) || phase == _state.value.phase) return
        cancelIntroAutoAdvance()
        // Dropping the phase being left lets it auto-start again on a later return.
        autoStarted.remove(_state.value.phase)
        cancelStep()
        controller.pause()
        // Captured before the state update, so the star is reported for the phase being left.
        val from = _state.value.phase
        reportSectionStar(from, phase)
        _state.update { it.copy(phase = phase, step = SentenceStep.Idle) }
        applyRate()
        // Goes through completeOnce, so repeated transitions report completion only once per
        // lesson.
        if (completesLesson(from, phase)) {
            reportLessonCompleteOnce()
        }
        if (phase == IntensivePhase.Mumble) {
            firedTriggers.clear()
        }
        if (phase == IntensivePhase.Compare || phase == IntensivePhase.Challenge) {
            sweepOrphanRecordingParts()
        }
        if (phase == IntensivePhase.Compare) {
            syncRecordingsWithDisk(true)
            // 进入 Compare 时重置对比循环的状态标志。
            _state.update {
                it.copy(compareFinished = false, comparePaused = false, compareStopped = false)
            }
            startCompareLoop(0)
        }
    }

    /** 用户同意评测授权后：保存授权，成功则对当前录音发起评测。 */
    fun grantAssessConsent() {
        val card = _state.value.assess ?: return
        if (card.merged) {
            grantThenRunMerged()
            return
        }
        val file = _state.value.recordings[card.index] ?: return
        val value = _state.value
        // A chapter card assesses all sentences joined by spaces. A missing sentence gives empty
        // text.
        val text = if (card.chapter) {
            value.sentences.joinToString(" ") { it.en }.trim()
        } else {
            value.sentences.getOrNull(card.index)?.en?.trim() ?: ""
        }
        // Loading is shown before the consent call. It is only reached once a recording exists for
        // the card.
        _state.update { it.copy(assess = it.assess?.copy(loading = true, failed = false)) }
        // Cancelling the earlier job keeps a stale assessment from overwriting the latest result.
        assessJob?.cancel()
        assessJob = viewModelScope.launch {
            // If consent is not saved, loading is cleared and the card is marked failed. No
            // assessment runs.
            if (!assessConsent.grant()) {
                _state.update {
                    it.copy(
                        notice = "授权没保存成功，检查网络后再试",
                        assess = it.assess?.copy(loading = false, failed = true),
                    )
                }
                return@launch
            }
            runAssess(file, text, card.index, card.chapter)
        }
    }

    fun hasMicPermission(): Boolean = recorder.hasPermission()
}
