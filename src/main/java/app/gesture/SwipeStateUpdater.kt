/*
 * Moves a swipe state or a sheet state to a target value, chosen by mode. Mode 0 stores the
 * target, passes a state lambda and the block wrapped in a DragActionLambda to a, then sets the
 * offset to the target's anchor position with the current velocity and commits the target. Other
 * modes set the sheet target and pass the block the same way.
 */
package app.gesture

import app.actions.DragActionLambda
import app.material.SheetStateLambda
import app.material.SheetSwipeState

class SwipeStateUpdater(
    private val state: Any?,
    private val targetValue: Any?,
    private val block: Function<*>,
    private val mode: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val swipeState = state as SwipeState
                swipeState.targetValueState.value = targetValue
                androidx.compose.foundation.gestures.a_2.a(
                    SwipeStateLambda(swipeState, 3),
                    DragActionLambda(block, swipeState, null, 16)
                )
                // Runs after a returns, so the offset takes the target's anchor position and the
                // velocity current at that point, and only then is the current value set and
                // committed.
                val position = swipeState.anchors().positionOf(targetValue)
                swipeState.offsetHolder.update(position, swipeState.velocityHolder.current())
                swipeState.currentValueState.value = targetValue
                swipeState.commitValue(targetValue)
            }
            else -> {
                val sheetState = state as SheetSwipeState
                sheetState.setTarget(targetValue)
                androidx.compose.material3.internal.a_2.a(
                    SheetStateLambda(sheetState, 1),
                    DragActionLambda(block, sheetState, null, 27)
                )
            }
        }
    }
}
