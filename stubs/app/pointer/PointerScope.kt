// Stands for androidx.compose.ui.input.pointer.AwaitPointerEventScope with the foundation gesture helpers on it (minified as app.pointer.PointerScope): awaitFirstDown, awaitTouchSlop (awaitTouchSlopOrCancellation), drag, waitForUpOrCancellation. R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.pointer

interface PointerScope {
    suspend fun awaitFirstDown(requireUnconsumed: Boolean = true): PointerChange = throw UnsupportedOperationException("AwaitPointerEventScope stand-in")
    suspend fun awaitTouchSlop(id: Long, type: Int, onTouchSlopReached: Any?): PointerChange? = throw UnsupportedOperationException("AwaitPointerEventScope stand-in")
    suspend fun drag(id: Long, onDrag: Any?): Boolean = throw UnsupportedOperationException("AwaitPointerEventScope stand-in")
    suspend fun waitForUpOrCancellation(pass: PointerPass): PointerChange? = throw UnsupportedOperationException("AwaitPointerEventScope stand-in")
}
