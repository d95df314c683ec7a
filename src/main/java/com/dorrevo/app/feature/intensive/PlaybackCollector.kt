/*
 * Tells the recorder when playback starts or stops by comparing each emission's playing flag with
 * the previous one kept in the shared BooleanRef, so repeated equal emissions trigger nothing.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.audio.PlaybackUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackCollector(
    private val wasPlaying: Ref.BooleanRef,
    private val model: IntensiveViewModel,
) : FlowCollector<PlaybackUiState> {
    override suspend fun emit(value: PlaybackUiState) {
        if (value.playing && !wasPlaying.element) model.recorder.markSpeakerOn()
        if (wasPlaying.element && !value.playing) model.recorder.markPrerollClean()
        wasPlaying.element = value.playing
    }
}
