// Stands for androidx.compose.foundation.lazy.grid.LazyGridSpanKt (minified as x3.t_2) (minified as x3.t_2): a(currentLineSpan) = GridItemSpan's packed value. R8 merged one of its lambdas into the app's app.ui.lambdas.ComposableLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package x3;

public final class t_2 {
    public static long a(int currentLineSpan) {
        throw new UnsupportedOperationException("GridItemSpan stand-in");
    }
}
