/*
 * Suspend predicate that tells whether a PlaybackUiState is connected, returning its connected
 * flag unchanged.
 */
package com.dorrevo.app.feature.playlist

import com.dorrevo.app.core.audio.PlaybackUiState

internal class ConnectedStateCheck : suspend (PlaybackUiState) -> Boolean {
    override suspend fun invoke(state: PlaybackUiState): Boolean = state.connected
}
