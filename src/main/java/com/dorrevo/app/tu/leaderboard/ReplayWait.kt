/*
 * Reads the current replay action once and suspends until it returns.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.runtime.State

internal suspend fun awaitReplay(replayWait: State<suspend () -> Unit>) {
    val replay = replayWait.value
    replay()
}
