// Stands for androidx.compose.foundation.gestures.AnchoredDraggableState (minified as app.gesture.SwipeState): targetValueState, anchors, offsetHolder, velocityHolder, currentValueState, commitValue. R8 merged one of its lambdas into the app's app.gesture.SwipeStateUpdater; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

import androidx.compose.runtime.MutableState

class SwipeState {
    val targetValueState: MutableState<Any?> get() = throw UnsupportedOperationException("AnchoredDraggableState stand-in")
    val currentValueState: MutableState<Any?> get() = throw UnsupportedOperationException("AnchoredDraggableState stand-in")
    val offsetHolder: OffsetHolder get() = throw UnsupportedOperationException("AnchoredDraggableState stand-in")
    val velocityHolder: VelocityHolder get() = throw UnsupportedOperationException("AnchoredDraggableState stand-in")

    fun anchors(): Anchors = throw UnsupportedOperationException("AnchoredDraggableState stand-in")

    fun commitValue(value: Any?): Unit = throw UnsupportedOperationException("AnchoredDraggableState stand-in")

    // Stands for androidx.compose.foundation.gestures.DraggableAnchors.
    class Anchors {
        fun positionOf(value: Any?): Float = throw UnsupportedOperationException("DraggableAnchors stand-in")
    }

    class OffsetHolder {
        fun update(offset: Float, velocity: Float): Unit = throw UnsupportedOperationException("AnchoredDraggableState stand-in")
    }

    class VelocityHolder {
        fun current(): Float = throw UnsupportedOperationException("AnchoredDraggableState stand-in")
    }
}
