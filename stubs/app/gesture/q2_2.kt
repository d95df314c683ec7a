// Stands for a foundation drag/scroll node, best guess (minified as app.gesture.q2_2): c(k, offset, j) = the mapped packed offset. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

class q2_2 {
    val k: Any? get() = throw UnsupportedOperationException("scroll node stand-in")
    val j: Any? get() = throw UnsupportedOperationException("scroll node stand-in")

    fun c(first: Any?, offset: Long, second: Any?): Long = throw UnsupportedOperationException("scroll node stand-in")
}
