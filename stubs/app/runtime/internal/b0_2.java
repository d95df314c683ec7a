// Stands for androidx.compose.runtime.CompositionImpl (minified as app.runtime.internal.b0_2): x = a disposed flag, C = its observer (d = notify), s = invalidate(scope, instance). Named only by app.runtime.internal.ScopeRecord (R8 moved the library's RecomposeScopeImpl into the app); the app never constructs it, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public class b0_2 {
    public boolean x;
    public Observer C;

    public x0_2 s(Object scope, Object instance) {
        throw new UnsupportedOperationException("CompositionImpl stand-in");
    }

    public static class Observer {
        public void d() {
            throw new UnsupportedOperationException("CompositionImpl stand-in");
        }
    }
}
