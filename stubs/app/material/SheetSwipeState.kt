// Stands for androidx.compose.material3.internal.AnchoredDraggableState (minified as app.material.SheetSwipeState): setTarget. R8 merged one of its lambdas into the app's app.gesture.SwipeStateUpdater; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.material

class SheetSwipeState {
    fun setTarget(value: Any?): Unit = throw UnsupportedOperationException("AnchoredDraggableState stand-in")
}
