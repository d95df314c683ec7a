/*
 * Plays one compare pair from the current recordings, then moves the step from Replaying to Idle
 * unless it already changed.
 */
package com.dorrevo.app.feature.intensive

import kotlinx.coroutines.flow.update

suspend fun IntensiveViewModel.playComparePairOnce(state: IntensiveUiState, index: Int) {
    val lessonId = state.lessonId
    val recording = _state.value.recordings[index]
    playComparePair(lessonId, index, recording) { true }
    _state.update { st ->
        if (st.step == SentenceStep.Replaying) st.copy(step = SentenceStep.Idle) else st
    }
}
