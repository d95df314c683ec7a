// Stands for androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider (minified as z.f_2) (minified as z.f_2): c(lineIndex) = getLineConfiguration, f = slotsPerLine, g(index) = spanOf. R8 merged one of its lambdas into the app's app.ui.lambdas.ScreenLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class f_2 {
    public int f;

    public v3.d_2 c(int lineIndex) {
        throw new UnsupportedOperationException("LazyGridSpanLayoutProvider stand-in");
    }

    public int g(int itemIndex) {
        throw new UnsupportedOperationException("LazyGridSpanLayoutProvider stand-in");
    }
}
