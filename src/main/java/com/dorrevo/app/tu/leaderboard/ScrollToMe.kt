/*
 * Jumps without animation so row myIdx lands at the offset centerOf returns. A negative index does
 * nothing.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

internal suspend fun scrollToMe(myIdx: Int, scroll: ScrollState, centerOf: (Int) -> Int) {
    if (myIdx >= 0) {
        val myTop = centerOf(myIdx)
        scroll.scrollBy((myTop - scroll.value).toFloat())
    }
}
