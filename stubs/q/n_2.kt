// Stands for a foundation rounded-border draw lambda (minified as q.n_2): <init>(fillArea, brush, cornerRadius, halfStroke, strokeWidth, insetOffset, insetSize, stroke). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

class n_2(
    val fillArea: Boolean,
    val brush: Any?,
    val cornerRadius: Long,
    val halfStroke: Float,
    val strokeWidth: Float,
    val insetOffset: Long,
    val insetSize: Long,
    val stroke: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("border draw lambda stand-in")
}
