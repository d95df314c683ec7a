// Stands for a foundation/material node with a toggle callback, best guess (minified as c0.c_2): G = the current value, H = the callback that gets the new value. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package c0

class c_2 {
    val G: Boolean get() = throw UnsupportedOperationException("toggle node stand-in")
    val H: (Boolean) -> Unit get() = throw UnsupportedOperationException("toggle node stand-in")
}
