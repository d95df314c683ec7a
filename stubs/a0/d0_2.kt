// Stands for a foundation node holding an Animatable, best guess (minified as a0.d0_2): b = the animation state (an o.k_2). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package a0

class d0_2 {
    val b: Any? get() = throw UnsupportedOperationException("animated node stand-in")
}
