package com.dorrevo.app.feature.intensive

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.LessonRecorder
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.store.SubtitleStore
import com.dorrevo.app.feature.vocabulary.WordCardStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IntensiveViewModel(app: Application) : ViewModel() {

    private val appContext: Context = app.applicationContext
    private val controller = PlaybackController.get(appContext)
    private val recorder = LessonRecorder(appContext)
    private val clips = ClipPlayer(appContext)
    private val wordCards = WordCardStore()

    private val _state = MutableStateFlow(IntensiveUiState())
    val state: StateFlow<IntensiveUiState> = _state.asStateFlow()
    private val compareLoop = CompareLoopGate()

    private var stepJob: Job? = null

    /** 录音结束、结果写回后在后台启动的后续任务。 */
    private var armJob: Job? = null

    /** 原音循环的代次：收尾时只有仍是同一次循环才复位状态。 */
    private var originalLoopGen = 0

    // ── 录音 + 闭环 ────────────────────────────────────────────────

    /**
     * 长按录这一段。录完后的后续处理在后台 armJob 里跑，不阻塞录音。
     */
    fun startWholeRecord(index: Int) {
        cancelIntroAutoAdvance()
        if (!recorder.hasPermission()) {
            _state.update { it.copy(error = "需要麦克风权限才能录制") }
            return
        }
        // 旧的 record() 还在收尾就拒绝本次开录
        if (recorder.isRecording()) {
            _state.update { it.copy(error = "上一段还在收尾，稍等一下") }
            return
        }
        cancelStep()
        // 正在外放时先标记一下，再暂停主播放
        if (controller.state.value.playing) recorder.markSpeakerOn()
        controller.pause()

        _state.update { it.copy(step = SentenceStep.Recording) }

        stepJob = viewModelScope.launch {
            if (clips.isSounding) clips.stop()

            val file = recordingFile(_state.value.lessonId, index)

            val result = recorder.record(file)

            // Folds into the live state, not an earlier snapshot, because the state may have
            // changed while recording.
            _state.update { live ->
                result.fold(
                    onSuccess = { afterRecordSuccess(live, index, it) },
                    onFailure = { afterRecordFailure(live, index, file, describeRecord(it, live.phase)) }
                )
            }

            // 录音结果写回后，在 IO 上启动后续处理
            armJob = viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                armAfterRecord()
            }
        }
    }

    /**
     * 停止当前循环对比，直接回到 Idle。
     */
    fun stopCompareLoop() {
        if (!_state.value.compareLooping) return
        // Invalidates the gate before cancelling the step.
        compareLoop.invalidate()
        cancelStep()
        _state.update { it.copy(compareLooping = false, step = SentenceStep.Idle) }
    }

    /** 再点一次：请求停止当前录音。 */
    fun stopRecord() {
        // 只在 Recording 步骤生效
        if (_state.value.step != SentenceStep.Recording) return
        // If the recorder is no longer recording, there is nothing to stop, so only the step is
        // cancelled.
        if (!recorder.isRecording()) { cancelStep(); return }
        // Shows Stopping before the stop request, which stepJob then finishes.
        _state.update { it.copy(step = SentenceStep.Stopping) }
        recorder.requestStop()
        // 后续由 startWholeRecord 里的 stepJob 接着处理
    }

    /** 点电平条：回放中再点就停，当前句空闲时开循环对比，循环中再点就关，其余走 playComparePairOnce。 */
    fun tapCompare(index: Int) {
        // Cleared before the snapshot below, so s already has compareFailed false.
        _state.update { it.copy(compareFailed = false) }
        val s = _state.value
        if (rejectIfBusy(s)) return
        // An out-of-range index is ignored after the flag is cleared.
        if (index !in s.sentences.indices) return

        // 当前句正在回放：停掉回放
        if (!s.compareLooping &&
            s.step == SentenceStep.Replaying &&
            index == s.currentIndex
        ) {
            cancelStep()
            _state.update { it.copy(playOnceDone = true) }
            return
        }

        // 当前句空闲：开始循环对比
        if (!s.compareLooping && s.step == SentenceStep.Idle && index == s.currentIndex) {
            startCompareLoop(index); return
        }

        // 循环对比中再点当前句 = 关闭对比
        if (s.compareLooping && index == s.currentIndex) {
            stopCompareLoop()
            _state.update { it.copy(compareLoopStopped = true) }
            return
        }

        playComparePairOnce(index)
    }

    /** 点填空：翻开或重新隐藏。 */
    fun toggleBlank(sentenceIndex: Int, blankIndex: Int) {
        val key = ClozeKey(sentenceIndex, blankIndex)
        // The old membership is read before the update, so the lambda adds or removes the key
        // based on that read.
        val contains = key in _state.value.revealed
        _state.update {
            val next = if (contains) it.revealed - key else it.revealed + key
            it.copy(revealed = next)
        }
    }

    /** 开关中文面板，写到共享设置存储。 */
    fun toggleCn() {
        // Writes the inverted value to the store; _state is not changed here.
        SubtitleStore.set(appContext, !_state.value.cnVisible)
    }

    /** "只听原音"循环：整段 MP3 反复播放，再点一次停止。 */
    fun toggleOriginalLoop() {
        if (rejectIfBusy(_state.value)) return
        if (_state.value.originalLooping) {
            cancelStep()
            _state.update { it.copy(originalLooping = false, step = SentenceStep.Idle) }
            return
        }
        // The lesson id is captured once, so every repeat plays the same lesson even if the state
        // changes later.
        val lessonId = _state.value.lessonId
        cancelStep()
        controller.pause()
        // Each start bumps the generation. A cancelled earlier loop runs its finally later and
        // must not clear the flag this new loop sets.
        val gen = ++originalLoopGen
        _state.update { it.copy(originalLooping = true, step = SentenceStep.Replaying) }
        stepJob = viewModelScope.launch {
            try {
                while (isActive) {
                    val out = clips.playAndAwait(LessonAudio.nativeMp3(lessonId, heldBust(lessonId)))
                    // Only a clip that played to the end repeats. Any other outcome ends the loop,
                    // and the finally block still runs.
                    if (out != ClipPlayer.Outcome.Ended) break   // 被打断或失败就停
                }
            } finally {
                // Only the loop that is still current resets originalLooping. A stale loop leaves
                // the flag alone.
                if (gen == originalLoopGen) {
                    _state.update { it.copy(originalLooping = false) }
                }
            }
        }
    }

    /** 播放/暂停：正在播放就暂停，否则先准备队列再开播。 */
    fun togglePlay() {
        if (rejectIfBusy(_state.value)) return
        if (controller.state.value.playing) { pause(); return }

        val st = _state.value
        cancelStep()
        _state.update { it.copy(step = SentenceStep.Playing) }
        stepJob = viewModelScope.launch {
            ensureQueue(st.lessonId)
            controller.play()
        }
    }

    /** 单词卡开关，交给 WordCardStore 处理。 */
    fun toggleWord() {
        val st = _state.value

        wordCards.toggle(viewModelScope, st.lessonId,
            { _state.value },
            setState = { s -> _state.update(s) })
    }

    /** 读单词，交给 WordCardStore；需要时先停掉正在放的片段。 */
    fun speakWord(display: String) {
        val st = _state.value
        wordCards.speakRaw(viewModelScope, display, st.lessonId, st.wordDict,
            setState = { s -> _state.update(s) }) { clips.stop() }
    }

    companion object
}
