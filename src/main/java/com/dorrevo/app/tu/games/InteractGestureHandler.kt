package com.dorrevo.app.tu.games

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Calls the latest interact callback on every first pointer-down,
 * observed in the Initial pass and regardless of whether the down
 * was already consumed.
 */
class InteractGestureHandler(
    private val interactDelegate: State<() -> Unit>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // The Initial pass sees the down before children do. requireUnconsumed = false still
            // fires when a child consumes the tap.
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            // The State is read at call time, so the newest callback runs without restarting
            // pointer input.
            interactDelegate.value.invoke()
        }
    }
}
