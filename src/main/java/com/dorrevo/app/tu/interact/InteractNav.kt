/*
 * Holds the interactive level being played and switches between levels through a coroutine on the
 * given scope. open shows a level immediately, next blanks the current one and shows the target
 * 350 ms later, and close hides it. Each cancels any pending switch first, so only the latest
 * request takes effect.
 */
package com.dorrevo.app.tu.interact

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InteractNav(
    private val scope: CoroutineScope,
    private val onStopPlaylist: () -> Unit,
) {
    var playing by mutableStateOf<Playing?>(null)
        private set
    private var pendingJob by mutableStateOf<Job?>(null)

    /**
     * Also true during next's 350 ms gap, when nothing is playing.
     */
    val covering: Boolean get() = playing != null || switching
    val switching: Boolean get() = pendingJob != null

    private fun cancelPending() { pendingJob?.cancel(); pendingJob = null }

    fun open(level: InteractLevel, lessonId: String) {
        cancelPending(); onStopPlaylist(); playing = Playing(level, lessonId)
    }

    fun next(target: InteractLevel, lessonId: String) {
        playing = null
        onStopPlaylist()
        cancelPending()
        pendingJob = scope.launch {
            delay(350)
            pendingJob = null
            playing = Playing(target, lessonId)
        }
    }

    fun close() { cancelPending(); playing = null }

    companion object
}
