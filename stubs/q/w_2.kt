// Stands for a foundation clickable node, best guess (minified as q.w_2): h = enabled, r = onClick. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

class w_2 {
    val h: Boolean get() = throw UnsupportedOperationException("clickable node stand-in")
    val r: () -> Unit get() = throw UnsupportedOperationException("clickable node stand-in")
}
