// Stands for a foundation rectangle-border draw lambda (minified as q.m_2): <init>(brush, topLeft, size, style). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

class m_2(val brush: Any?, val topLeft: Long, val size: Long, val style: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("border draw lambda stand-in")
}
