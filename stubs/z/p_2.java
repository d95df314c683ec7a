// Stands for androidx.compose.foundation.pager.PagerMeasureResult, best guess (minified as z.p_2): q = orientation. R8 merged lambdas that read it into the app's app.dispatch3.FunctionAdapter and app.dispatch.DispatchAction1; the app never constructs those kinds, so this is a shape-only stand-in that never runs.
package z;

public final class p_2 {
    public s.r1_2 q;
}
