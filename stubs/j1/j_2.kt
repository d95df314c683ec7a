// Stands for a saved-state provider holder, best guess (minified as j1.j_2): b = the registry whose b(bundle) fills the bundle. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j1

class j_2 {
    val b: Filler get() = throw UnsupportedOperationException("saved-state stand-in")

    class Filler {
        fun b(bundle: android.os.Bundle): Unit = throw UnsupportedOperationException("saved-state stand-in")
    }
}
