// Stands for a foundation text node collecting a flow, best guess (minified as e0.j1_2): a = the source (a() = its flow). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e0

import kotlinx.coroutines.flow.Flow

class j1_2 {
    val a: Source get() = throw UnsupportedOperationException("text node stand-in")

    class Source {
        fun a(): Flow<Any?> = throw UnsupportedOperationException("text node stand-in")
    }
}
