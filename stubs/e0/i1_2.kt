// Stands for a flow collector lambda (minified as e0.i1_2): <init>(kind, state, node). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e0

import kotlinx.coroutines.flow.FlowCollector

class i1_2(val kind: Int, val state: Any?, val node: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("flow collector stand-in")
}
