// Stands for androidx.compose.foundation.lazy.grid.GridItemSpan (minified as z.d_2) (minified as z.d_2): <init>(packed), a = packedValue. R8 merged one of its lambdas into the app's app.ui.lambdas.ComposableLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class d_2 {
    public final long a;

    public d_2(long packedValue) {
        this.a = packedValue;
    }
}
