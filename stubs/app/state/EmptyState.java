// Stands for a library object a Function0 builds fresh on each call (best guess: androidx.compose.runtime.snapshots.SnapshotStateList, what mutableStateListOf() builds) (minified as app.state.EmptyState): <init>(). R8 merged one of its lambdas into the app's MainActivityProvider (kind 24); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.state;

public final class EmptyState {
    public EmptyState() {
        throw new UnsupportedOperationException("SnapshotStateList stand-in");
    }
}
