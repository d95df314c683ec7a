// Stands for a flow collector lambda (minified as e0.i0_2): <init>(first, second, third, source, kind). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e0

import kotlinx.coroutines.flow.FlowCollector

class i0_2(val first: Any?, val second: Any?, val third: Any?, val source: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("flow collector stand-in")
}
