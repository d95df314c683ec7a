// Stands for androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration (minified as v3.d_2) (minified as v3.d_2): a = firstItemIndex, b = spans. R8 merged one of its lambdas into the app's app.ui.lambdas.ScreenLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package v3;

public final class d_2 {
    public int a;
    public java.util.List b;
}
