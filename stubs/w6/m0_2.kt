// Stands for a Room suspending task, best guess (minified as w6.m0_2): e(continuation) = run it. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package w6

import kotlin.coroutines.Continuation

class m0_2 {
    fun e(continuation: Continuation<Any?>): Any? = throw UnsupportedOperationException("Room task stand-in")
}
