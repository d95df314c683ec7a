// Stands for androidx.compose.runtime.Recomposer (minified as app.runtime.internal.p2_2): b = stateLock, w = deriveStateLocked (the frame awaiter's continuation), t = _state, d = closeCause. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class p2_2 {
    val b: Any get() = throw UnsupportedOperationException("Recomposer stand-in")
    val t: MutableStateFlow<Any?> get() = throw UnsupportedOperationException("Recomposer stand-in")
    val d: Throwable? get() = throw UnsupportedOperationException("Recomposer stand-in")

    fun w(): Continuation<Unit>? = throw UnsupportedOperationException("Recomposer stand-in")
}
