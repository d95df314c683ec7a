// Stands for a foundation border draw lambda (minified as o.m1_2): <init>(kind, outline or path, brush). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package o

class m1_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("border draw lambda stand-in")
}
