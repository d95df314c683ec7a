/*
 * Animates over 300 ms to the offset centerOf returns for the first row marked isMe. This happens
 * only when such a row exists and steps is positive.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun scrollToSelf(model: LeaderboardModel, scroll: ScrollState, centerOf: (Int) -> Int) {
    val myIdx = model.listRows.indexOfFirst { it.isMe }
    if (myIdx >= 0) {
        if (model.steps > 0) {
            val myTop = centerOf(myIdx)
            val spec = tween<Float>(durationMillis = 300)
            scroll.animateScrollBy((myTop - scroll.value).toFloat(), spec)
        }
    }
}
