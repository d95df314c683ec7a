// Stands for androidx.compose.runtime.MonotonicFrameClock as a1.b_2.s hands it out: N(onFrame, continuation) = withFrameNanos called with an explicit continuation, as decompiled state machines call it (real).
package a1

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameClockAccess(val real: MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    fun N(onFrame: Function1<*, *>, continuation: Continuation<*>): Any? {
        val frame = onFrame as (Long) -> Any?
        return (suspend { real.withFrameNanos(frame) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
