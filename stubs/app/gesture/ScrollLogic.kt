// Stands for androidx.compose.foundation.gestures.ScrollingLogic (minified as app.gesture.ScrollLogic): nestedDispatcher (preFling, postFling), performFling. R8 merged its lambdas into the app's app.gesture.DurationSumAccumulator and SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

import app.units.PackedVelocity

class ScrollLogic {
    val nestedDispatcher: NestedDispatcher get() = throw UnsupportedOperationException("ScrollingLogic stand-in")

    suspend fun performFling(available: PackedVelocity): PackedVelocity = throw UnsupportedOperationException("ScrollingLogic stand-in")

    // Stands for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher.
    class NestedDispatcher {
        suspend fun preFling(available: PackedVelocity): PackedVelocity = throw UnsupportedOperationException("NestedScrollDispatcher stand-in")
        suspend fun postFling(consumed: PackedVelocity, available: PackedVelocity): PackedVelocity = throw UnsupportedOperationException("NestedScrollDispatcher stand-in")
    }
}
