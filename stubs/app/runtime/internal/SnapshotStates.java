// Stands for androidx.compose.runtime.SnapshotStateKt (readable alias app.runtime.internal.SnapshotStates): mutableStateOf(value) with the structural policy, as a ComposeBridge.MutableStateBox (as b_2.u).
package app.runtime.internal;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static ComposeBridge.MutableStateBox mutableStateOf(Object value) {
        return b_2.u(value);
    }
}
