// Stands for a foundation node with a pending frame task and a wake-up channel, best guess (minified as q.s0): f = the pending task (a q.f1_2), t = the channel (e = receive). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

import kotlin.coroutines.Continuation

class s0 {
    val f: Any? get() = throw UnsupportedOperationException("frame node stand-in")
    val t: Wakeup? get() = throw UnsupportedOperationException("frame node stand-in")

    class Wakeup {
        fun e(continuation: Continuation<Any?>): Any? = throw UnsupportedOperationException("channel stand-in")
    }
}
