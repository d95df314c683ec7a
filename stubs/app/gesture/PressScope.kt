// Stands for androidx.compose.foundation.gestures.PressGestureScopeImpl (minified as app.gesture.PressScope): reset, cancel, release. R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

class PressScope {
    suspend fun reset(): Unit = throw UnsupportedOperationException("PressGestureScopeImpl stand-in")
    suspend fun cancel(): Unit = throw UnsupportedOperationException("PressGestureScopeImpl stand-in")
    suspend fun release(): Unit = throw UnsupportedOperationException("PressGestureScopeImpl stand-in")
}
