// Stands for a foundation node observing an interaction source, best guess (minified as q.x_2): a = the source (a() = its interactions flow). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

import kotlinx.coroutines.flow.Flow

class x_2 {
    val a: Source get() = throw UnsupportedOperationException("interaction node stand-in")

    class Source {
        fun a(): Flow<Any?> = throw UnsupportedOperationException("interaction node stand-in")
    }
}
