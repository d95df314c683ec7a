package com.dorrevo.app.feature.intensive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.LessonPreloader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntensiveViewModel(
    private val controller: PlaybackController,
    private val clips: ClipPlayer,
    private val preloader: LessonPreloader,
) : ViewModel() {

    /** Index of the recording currently being played back (null = none). */
    @Volatile
    private var playingMineIndex: Int? = null

    /**
     * The only step job. Every entry point cancels it before launching a new one.
     */
    private var stepJob: Job? = null

    private val _state = MutableStateFlow(IntensiveUiState())
    val state: StateFlow<IntensiveUiState> = _state

    private val compareLoop = CompareLoopGate()

    private val autoStarted = mutableSetOf<IntensivePhase>()

    private val visibility = PageVisibility()

    /** 暂停：停止当前步骤与播放器，回到 IDLE，其余状态保持原值。 */
    fun pause() {
        cancelStep()
        controller.pause()
        _state.update { it.copy(step = SentenceStep.Idle) }
    }

    /** 对照播放第 i 句：越界则忽略；先停下当前步骤和播放器，再在协程里播放。 */
    fun playComparePairOnce(i: Int) {
        // Snapshot taken before cancelling. The coroutine plays from this snapshot's lessonId and
        // recordings, not from later state.
        val s = _state.value
        if (i !in s.sentences.indices) return
        cancelStep()
        controller.pause()
        compareLoop.invalidate()  // 作废旧的对照循环
        _state.update {
            it.copy(compareIdx = i, step = SentenceStep.Replaying, playingClip = null,
                previewing = false, comparePaused = false, comparePlaying = true)
        }
        stepJob = viewModelScope.launch {
            // With no recording at i, only the native sentence plays.
            s.recordings.getOrNull(i)?.let { clips.playAndAwait(it.toURI().toString()) }
            // Sentence numbers are 1-based here: index 0 plays sentence 1.
            val p = LessonAudio.nativeSentenceMp3(s.lessonId, i + 1, heldBust(s.lessonId))
            preloader.awaitFile(s.lessonId, p)
            clips.playAndAwait(p)
            _state.update { it.copy(step = SentenceStep.Idle, comparePlaying = false) }
        }
    }

    /**
     * 开场白：IDLE→REPLAYING→IDLE（单次，不循环）。播放失败 → 错误提示。
     */
    fun playIntro() {
        cancelStep()
        _state.update { it.copy(step = SentenceStep.Replaying) }
        stepJob = viewModelScope.launch {
            // Read before the first suspension, so the intro belongs to the lesson that was
            // current when the tap happened.
            val id = _state.value.lessonId             // 先读后挂起
            val path = LessonAudio.introMp3(id, heldBust(id))
            preloader.awaitFile(id, path)
            val outcome = clips.playAndAwait(path)
            // Aborted counts as neither success nor failure: no toast, and the intro stays marked
            // as auto-started.
            if (outcome != ClipPlayer.Outcome.Ended && outcome != ClipPlayer.Outcome.Aborted) {
                autoStarted.remove(IntensivePhase.Intro)
                _state.update { it.copy(toast = "开场白没放出来，检查一下网络") }
            }
            _state.update { it.copy(step = SentenceStep.Idle) }
            // Arm the auto-advance only after the narration ended naturally.
            if (outcome == ClipPlayer.Outcome.Ended &&
                IntroAutoAdvance.shouldArmAfterNarration(visibility.started)
            ) armIntroAutoAdvance()
        }
    }

    /**
     * 播放第 i 句我的录音；没有录音或点击被 togglePlayingClip 吸收时不播。
     */
    fun playMine(i: Int) {
        // Runs even when there is no recording for i.
        cancelIntroAutoAdvance()
        val rec = _state.value.recordings[i] ?: return
        // A tap absorbed by togglePlayingClip starts no new clip.
        if (togglePlayingClip(ClipRole.Mine, i)) return
        cancelStep()
        _state.update {
            it.copy(compareIdx = i, step = SentenceStep.Replaying,
                playingClip = PlayingClip(ClipRole.Mine, i), previewing = false)
        }
        stepJob = viewModelScope.launch {
            playingMineIndex = i
            try {
                val outcome = clips.playAndAwait(rec.toURI().toString())
                // Any outcome except Aborted, failures included, queues the compare again.
                if (outcome != ClipPlayer.Outcome.Aborted) requeueCompare(i)
            } finally {
                playingMineIndex = null
                clearPlayingClip(ClipRole.Mine, i)
            }
        }
    }

    /**
     * 播放原版第 i 句；忙碌时或点击被 togglePlayingClip 吸收时不播。
     */
    fun playOriginal(i: Int) {
        val s = _state.value
        if (rejectIfBusy(s)) return       // busy guard first (before toggle)
        if (togglePlayingClip(ClipRole.Original, i)) return
        cancelStep()
        _state.update {
            it.copy(compareIdx = i, step = SentenceStep.Replaying,
                playingClip = PlayingClip(ClipRole.Original, i), previewing = false)
        }
        stepJob = viewModelScope.launch {
            try {
                val path = LessonAudio.nativeSentenceMp3(s.lessonId, i + 1, heldBust(s.lessonId))
                val outcome = clips.playAndAwait(path)
                if (outcome != ClipPlayer.Outcome.Aborted) requeueCompare(i)
            } finally {
                clearPlayingClip(ClipRole.Original, i)
            }
        }
    }

    /**
     * 播放原版全段：播完或中止 ⇒ IDLE；其它结果写失败提示。
     */
    fun playOriginalWhole() {
        cancelIntroAutoAdvance()
        val s = _state.value
        if (rejectIfBusy(s)) return       // busy guard first (before toggle)
        // The whole track always uses slot 0 as its clip index.
        if (togglePlayingClip(ClipRole.OriginalWhole, 0)) return
        val id = s.lessonId
        cancelStep()
        controller.pause()
        _state.update {
            it.copy(step = SentenceStep.Replaying, wholePaused = false,
                playingClip = PlayingClip(ClipRole.OriginalWhole, 0), previewing = false)
        }
        stepJob = viewModelScope.launch {
            try {
                val p = LessonAudio.nativeMp3(id, heldBust(id))
                val outcome = clips.playAndAwait(p)   // 非 Ended/Aborted ⇒ 失败提示
                // Only a step still at Replaying is reset to Idle, so a step set by a newer action
                // is not overwritten.
                _state.update { cur -> if (cur.step == SentenceStep.Replaying) cur.copy(step = SentenceStep.Idle) else cur }
                if (outcome != ClipPlayer.Outcome.Ended && outcome != ClipPlayer.Outcome.Aborted) _state.update { it.copy(toast = "原版没放出来，检查一下网络") }
            } finally {
                clearPlayingClip(ClipRole.OriginalWhole, 0)
            }
        }
    }

}
