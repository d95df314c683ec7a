// Stands for androidx.compose.runtime.RecomposeScopeOwner (minified as app.runtime.internal.a_2): a = a pending-changes query. Named only by app.runtime.internal.ScopeRecord (R8 moved the library's RecomposeScopeImpl into the app); the app never constructs it, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public class a_2 {
    public boolean a() {
        throw new UnsupportedOperationException("RecomposeScopeOwner stand-in");
    }
}
