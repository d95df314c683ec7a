// Stands for androidx.compose.material3.internal.AnchoredDraggableKt (minified as androidx.compose.material3.internal.a_2): a = restartable anchored drag over (anchors, block). R8 merged one of its lambdas into the app's app.gesture.SwipeStateUpdater; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package androidx.compose.material3.internal

object a_2 {
    @JvmStatic
    suspend fun a(anchors: Any?, block: Any?): Unit = throw UnsupportedOperationException("AnchoredDraggableKt stand-in")
}
