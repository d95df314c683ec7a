// Stands for an androidx.compose.material3 internal class (best guess: material3.internal.DraggableAnchors) (minified as v0.e_2): no members named. R8 merged one of its lambdas (a read of the state holding it) into the app's MainActivityGetterDispatcher (kind 5); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package v0;

public final class e_2 {
    private e_2() {
        throw new UnsupportedOperationException("material3 internal stand-in");
    }
}
