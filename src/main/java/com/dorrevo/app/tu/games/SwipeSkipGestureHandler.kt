package com.dorrevo.app.tu.games

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/**
 * Gesture handler for swipe-left skip.
 * Detects a right-to-left swipe gesture and skips the current word.
 */
class SwipeSkipGestureHandler(
    private val density: Float,
    private val model: PhonicsModel,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val startPos = down.position

            // Last known position of the tracked pointer.
            var finalPos = startPos

            while (true) {
                val event = awaitPointerEvent()
                // Only the first pointer is followed. If it is missing from an event, tracking
                // ends with its last position.
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change != null) {
                    finalPos = change.position
                    // The release position is stored before the break, so it counts toward dx.
                    if (!change.pressed) break
                } else break
            }

            val dx = finalPos.x - startPos.x
            val dy = finalPos.y - startPos.y
            // density turns 70dp into pixels, e.g. 70 * 2.0 = 140px.
            val swipeThreshold = 70 * density

            // Swipe-LEFT to skip the current word. dx is negative for a
            // leftward swipe, so we trigger when dx < -70dp and the
            // horizontal magnitude dominates the vertical.
            if (dx < -swipeThreshold && abs(dx) > abs(dy) * 1.5f) {
                model.skipCurrentWord()
            }
        }
    }
}
