// Stands for a foundation selection node, best guess (minified as app.gesture.k2_2): B = its selection registrar (e = coordinates, g = pending, h, f, J0, K0, L0). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

class k2_2 {
    val B: Registrar get() = throw UnsupportedOperationException("selection node stand-in")

    class Registrar {
        var e: j2.v_2? = null
        var g: Boolean = false
        var f: Boolean = false
        val h: Any? get() = throw UnsupportedOperationException("selection registrar stand-in")

        fun J0(): Any? = throw UnsupportedOperationException("selection registrar stand-in")

        fun K0(range: Any, other: Any?): Boolean = throw UnsupportedOperationException("selection registrar stand-in")

        fun L0(): Unit = throw UnsupportedOperationException("selection registrar stand-in")
    }
}
