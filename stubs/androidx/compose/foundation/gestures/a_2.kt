// Stands for androidx.compose.foundation.gestures.AnchoredDraggableKt (minified as androidx.compose.foundation.gestures.a_2): a = restartable anchored drag over (anchors, block). R8 merged one of its lambdas into the app's app.gesture.SwipeStateUpdater; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package androidx.compose.foundation.gestures

object a_2 {
    @JvmStatic
    suspend fun a(anchors: Any?, block: Any?): Unit = throw UnsupportedOperationException("AnchoredDraggableKt stand-in")
}
