/*
 * Stores each frame's nanosecond timestamp in frame while the phase is PLAYING, checking the phase
 * before every frame wait.
 */
package com.dorrevo.app.tu.games

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos

internal suspend fun popScreenFrameLoop(
    model: PopModel,
    frame: MutableLongState,
) {
    while (model.phase == PopModel.Phase.PLAYING) {
        withFrameNanos { frame.longValue = it }
    }
}
