// Stands for a kotlinx-serialization descriptor builder lambda (minified as a0.v_2): <init>(kind, serializer). R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package a0

class v_2(val kind: Int, val capture: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("descriptor builder stand-in")
}
