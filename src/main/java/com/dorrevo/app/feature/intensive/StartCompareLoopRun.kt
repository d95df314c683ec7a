/*
 * Starts the compare loop by giving driveCompareLoop the model's loop, generation, start index and
 * sentence count, plus callbacks that play a pair, wait 400 ms and write the model's shared _state
 * flow. The companion helpers set the current index, record a playback failure notice and clear
 * the looping flag. Lesson id and sentence count come from the snapshot passed in, but each play
 * reads recordings from the live state.
 */
package com.dorrevo.app.feature.intensive

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * startCompareLoop 中启动的对比循环，交给 driveCompareLoop 执行。
 */
class StartCompareLoopRun(
    private val model: IntensiveViewModel,
    private val gen: Int,
    private val from: Int,
    private val state: IntensiveUiState,
) {
    suspend operator fun invoke() {
        driveCompareLoop(
            model.compareLoop,
            gen,
            from,
            state.sentenceCount,
            if (state.sentenceCount < 3) 3 else state.sentenceCount,
            { index, playRemote ->
                model.playComparePair(state.lessonId, index, model._state.value.recordings[index], playRemote)
            },
            { index -> setCurrentIndex(model, index) },
            { reportPlaybackFailure(model) },
            { delay(400L) },
            { end, fromUser -> model._state.update { afterCompareLoopEnd(it, end, fromUser) } },
            { resetUiState(model) },
        )
    }

    internal companion object {
        @JvmStatic
        fun reportPlaybackFailure(model: IntensiveViewModel) {
            model._state.update {
                // Sets the network notice and marks compareGaveUp in one copy, so both changes
                // arrive in the same state update.
                it.copy(notice = "原声放不出来，检查一下网络", compareGaveUp = true)
            }
        }

        @JvmStatic
        fun resetUiState(model: IntensiveViewModel) {
            model._state.update { it.copy(compareLooping = false) }
        }

        @JvmStatic
        fun setCurrentIndex(
            model: IntensiveViewModel,
            idx: Int,
        ) {
            model._state.update { it.copy(currentIndex = idx) }
        }
    }
}
