// Stands for androidx.compose.foundation.pager.PagerStateKt (minified as z.y_2): a = EmptyLayoutInfo. R8 merged one of its lambdas into the app's app.dispatch3.FunctionAdapter; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class y_2 {
    public static p_2 a;
}
