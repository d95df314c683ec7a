/*
 * Handles one tap gesture by recording the game time and dp position of the first press, waiting
 * for full release, then firing the interaction callback and passing the tap to popFieldHandleTap.
 */
package com.dorrevo.app.tu.games

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

internal suspend fun AwaitPointerEventScope.popFieldTapLoop(
    model: PopModel,
    densityNow: State<Float>,
    interact: State<() -> Unit>,
    scope: CoroutineScope,
    bursts: MutableState<List<PopBurst>>,
    floats: MutableState<List<PopFloat>>,
) {
    // With requireUnconsumed false, a press still counts even if another handler already consumed
    // it.
    val down = awaitFirstDown(requireUnconsumed = false)
    // Time is taken at press, not release.
    val now = model.gameTime()
    // Pixels divided by density give dp, e.g. 300 px at density 2.0 becomes 150.0.
    val downX = down.position.x.toDouble() / densityNow.value
    val downY = down.position.y.toDouble() / densityNow.value
    // The tap only counts once every pointer has been lifted.
    while (awaitPointerEvent().changes.any { it.pressed }) Unit
    interact.value()
    popFieldHandleTap(model, scope, densityNow, bursts, floats, downX, downY, now)
}
