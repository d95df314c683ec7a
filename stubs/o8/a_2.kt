// Stands for a frame-callback lambda (minified as o8.a_2): <init>(kind). R8 merged its lambdas into the app's app.dispatch.SuspendLambdaBody and app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package o8

class a_2(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("frame lambda stand-in")
}
