/*
 * Follows one pointer from first down to release and consumes its moves once they pass touch slop.
 * On release, a long and mostly horizontal drag runs back or forward.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.detectSwipe(back: State<() -> Unit>, forward: State<() -> Unit>) {
    val down = awaitFirstDown()
    var drag = down.position
    var dragging = false
    while (true) {
        val event = awaitPointerEvent()
        // Other pointers are ignored, and if the tracked one drops out of an event, its last seen
        // position is final.
        val tracked = event.changes.firstOrNull { it.id == down.id }
        if (tracked != null) {
            drag = tracked.position
            if (!dragging && (drag - down.position).getDistance() > viewConfiguration.touchSlop) dragging = true
            if (dragging) tracked.consume()
            if (tracked.pressed) continue
        }
        break
    }
    val dx = drag.x - down.position.x
    val dy = drag.y - down.position.y
    // 横向位移够远且明显大于纵向时才算横滑
    if (abs(dx) >= 70.dp.toPx() && abs(dx) > abs(dy) * 1.5f) {
        // A rightward drag means back.
        if (dx > 0f) back.value()
        else forward.value()
    }
}
