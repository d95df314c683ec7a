// Stands for androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider (minified as z.o_2) (minified as z.o_2): a(startSlot, span) = childConstraints, e = spanLayoutProvider. R8 merged one of its lambdas into the app's app.ui.lambdas.ScreenLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class o_2 {
    public f_2 e;

    public long a(int startSlot, int span) {
        throw new UnsupportedOperationException("LazyGridMeasuredLineProvider stand-in");
    }
}
