// Stands for androidx.compose.runtime.saveable.SaveableHolder, best guess (minified as j1.b_2): a = its saver (B = save with the holder as scope), d = the value. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j1

class b_2 {
    val a: SaverAccess get() = throw UnsupportedOperationException("SaveableHolder stand-in")
    val d: Any? get() = throw UnsupportedOperationException("SaveableHolder stand-in")

    class SaverAccess {
        fun B(scope: b_2, value: Any): Any? = throw UnsupportedOperationException("Saver stand-in")
    }
}
