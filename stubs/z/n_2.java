// Stands for androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider (minified as z.n_2) (minified as z.n_2): d(index, lane, span, key, constraints) = getAndMeasure, d = its default main-axis spacing value. R8 merged one of its lambdas into the app's app.ui.lambdas.ScreenLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class n_2 {
    public int d;

    public Object d(int index, int lane, int span, int spacing, long constraints) {
        throw new UnsupportedOperationException("LazyGridMeasuredItemProvider stand-in");
    }
}
