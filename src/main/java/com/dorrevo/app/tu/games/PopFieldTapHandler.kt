/*
 * Builds a pointer-input handler that reruns popFieldTapLoop for every gesture, passing the same
 * model, density, callback, scope and effect lists through unchanged.
 */
package com.dorrevo.app.tu.games

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

internal fun popFieldTapHandler(
    model: PopModel,
    densityNow: State<Float>,
    interact: State<() -> Unit>,
    scope: CoroutineScope,
    bursts: MutableState<List<PopBurst>>,
    floats: MutableState<List<PopFloat>>,
): PointerInputEventHandler = PointerInputEventHandler {
    // awaitEachGesture waits until all pointers lift before restarting this block, so each gesture
    // yields at most one tap.
    awaitEachGesture {
        popFieldTapLoop(model, densityNow, interact, scope, bursts, floats)
    }
}
