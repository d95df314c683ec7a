// Stands for androidx.compose.runtime.snapshots.SnapshotStateList (minified as k1.r_2), a List. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package k1;

public interface r_2 extends java.util.List<Object> {
}
