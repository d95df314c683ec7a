// Stands for androidx.compose.runtime.snapshots.SnapshotKt (minified as k1.n_2) (minified as k1.n_2): c = lock, i = applyObservers, d = openSnapshots (f = set), a = the emptyLambda. R8 merged one of its lambdas into the app's app.bindings.SwitchedMapper; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package k1;

public final class n_2 {
    public static final Object c = new Object();
    public static java.util.List i;
    public static IdSet d;
    public static app.bindings.SwitchedMapper a;

    /** SnapshotIdSet: f(id) = set. */
    public static final class IdSet {
        public IdSet f(int id) {
            throw new UnsupportedOperationException("SnapshotIdSet stand-in");
        }
    }
}
