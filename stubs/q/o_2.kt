// Stands for a foundation border draw lambda (minified as q.o_2): <init>(bounds, bitmapRef, size, colorFilter). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

class o_2(val bounds: Any?, val bitmapRef: Any?, val size: Long, val colorFilter: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("border draw lambda stand-in")
}
