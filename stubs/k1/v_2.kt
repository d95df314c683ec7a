// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap (minified as k1.v_2): g = the changed-scopes set (as l.g0_2), a = onChanged. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package k1

class v_2 {
    val g: l.g0_2 get() = throw UnsupportedOperationException("ObservedScopeMap stand-in")
    val a: (Any?) -> Unit get() = throw UnsupportedOperationException("ObservedScopeMap stand-in")
}
