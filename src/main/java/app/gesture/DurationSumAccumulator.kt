package app.gesture

import app.units.PackedVelocity

/**
 * Runs a fling between the nested pre- and post-fling passes and returns the velocity consumed overall.
 */
class DurationSumAccumulator(
    private val logic: ScrollLogic
) : suspend (PackedVelocity) -> PackedVelocity {

    override suspend fun invoke(velocity: PackedVelocity): PackedVelocity {
        val preConsumed = logic.nestedDispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val left = logic.performFling(available)
        val postConsumed = logic.nestedDispatcher.postFling(available - left, left)
        // With velocity 10, pre 2, left 3 and post 1, the result is 10 − (3 − 1) = 8.
        return velocity - (left - postConsumed)
    }
}
