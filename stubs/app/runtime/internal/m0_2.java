// Stands for androidx.compose.runtime.DerivedSnapshotState (minified as app.runtime.internal.m0_2): getValue = value, c = policy, h() = currentRecord (f = its result), Policy.a = equivalent. R8 merged one of its lambdas into the app's app.wiring.games.ScreenFactory; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public final class m0_2 {
    public Object getValue() {
        throw new UnsupportedOperationException("DerivedSnapshotState stand-in");
    }

    public Policy c;

    public Record h() {
        throw new UnsupportedOperationException("DerivedSnapshotState stand-in");
    }

    // Stands for androidx.compose.runtime.SnapshotMutationPolicy: a = equivalent.
    public interface Policy {
        boolean a(Object a, Object b);
    }

    // Stands for DerivedSnapshotState.ResultRecord: f = result.
    public static final class Record {
        public Object f;
    }
}
