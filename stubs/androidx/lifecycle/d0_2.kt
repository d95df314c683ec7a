// Stands for a lifecycle coroutine lambda (minified as androidx.lifecycle.d0_2): <init>(channel, continuation, kind). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d0_2(val channel: Any?, val continuation: Continuation<Any?>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("lifecycle lambda stand-in")
}
