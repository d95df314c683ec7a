/*
 * Collects playback state and, in the Mumble phase while this lesson is playing, can stop playback
 * to ask for a sentence recording. RecordTrigger.pick chooses a trigger from the position, the
 * triggers and the model's shared firedTriggers set. The collector then adds the consumed and
 * fired indexes to that set, pauses, seeks to the sentence, cancels the current step and moves to
 * AwaitingRecord.
 */
package com.dorrevo.app.feature.intensive

import android.util.Log
import com.dorrevo.app.core.audio.PlaybackUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * watchRecordTriggers 中收集播放状态；是否触发录音由 RecordTrigger.pick 判定。
 */
class WatchRecordTriggersCollector(
    private val model: IntensiveViewModel,
) : FlowCollector<PlaybackUiState> {
    override suspend fun emit(value: PlaybackUiState) {
        val s = model._state.value
        // A 路：Mumble 阶段、不在等待录音/回放、未在录音、有触发点，且控制器正在播放本课
        if (s.phase != IntensivePhase.Mumble || s.step == SentenceStep.AwaitingRecord ||
            s.step == SentenceStep.Replaying || s.busyRecording || s.triggers.isEmpty() ||
            model.controller.state.value.currentId != model.mediaIdOf(s.lessonId)
        ) return
        // A null pick leaves this update with no effect.
        val pick = RecordTrigger.INSTANCE.pick(value.positionMs, s.triggers, model.firedTriggers) ?: return
        Log.i("TmIntensive",
            "A路触发录音: pos=${value.positionMs}ms fire=${pick.fireIndex} consumed=${pick.consumed} step=${s.step} 记账前=${model.firedTriggers}"
        )
        model.firedTriggers.addAll(pick.consumed)
        model.firedTriggers.add(pick.fireIndex)
        model.controller.pause()
        // Uses the sentence start when one exists, or else the trigger value, so the seek lands at
        // the start of the fired sentence.
        val seekMs = s.starts.getOrNull(pick.fireIndex)
            ?: s.triggers[pick.fireIndex].toDouble()
        // The value is scaled by 1000 before seeking, so 2.5 becomes 2500.
        model.controller.seekTo((seekMs * 1000).toLong())
        model.cancelStepQuietly()
        // 同一句保留 recordAttempt，换句则重置为 1
        model._state.update { it.copy(currentIndex = pick.fireIndex, step = SentenceStep.AwaitingRecord,
            recordAttempt = if (it.currentIndex == pick.fireIndex) it.recordAttempt else 1) }
    }
}
