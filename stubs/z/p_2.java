// Stands for androidx.compose.foundation.lazy.grid.LazyGridState, best guess (minified as z.p_2): q = orientation. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class p_2 {
    public s.r1_2 q;
}
