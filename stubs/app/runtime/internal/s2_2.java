// Stands for androidx.compose.runtime.RememberObserverHolder (minified as s2_2): a = wrapped. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package app.runtime.internal;

public final class s2_2 {
    public Object a;
}
