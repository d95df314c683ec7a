// Stands for a coroutine lambda (minified as b7.c_2): <init>(receiver, continuation, kind), a two-argument suspend block body. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package b7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(val receiver: Any?, val continuation: Continuation<Any?>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("coroutine lambda stand-in")
}
