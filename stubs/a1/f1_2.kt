// Stands for a frame-callback lambda (minified as a1.f1_2): <init>(callback, kind). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package a1

class f1_2(val callback: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("frame lambda stand-in")
}
