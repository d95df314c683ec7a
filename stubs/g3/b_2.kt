// Stands for a foundation text selection state, best guess (minified as g3.b_2): c = the packed position state, a = the layout holder (b = offset or item at a packed position). R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package g3

import androidx.compose.runtime.State

class b_2 {
    val c: State<Any?> get() = throw UnsupportedOperationException("selection state stand-in")
    val a: Layout get() = throw UnsupportedOperationException("selection state stand-in")

    class Layout {
        fun b(position: Long): Any? = throw UnsupportedOperationException("selection state stand-in")
    }
}
