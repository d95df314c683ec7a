// Stands for androidx.compose.foundation.lazy.grid.LazyGridState (minified as z.w_2) (minified as z.w_2): <init>(index, offset); d = scrollPosition (b = index, c = scrollOffset as int states, f = nearestRangeState), a_4 = prefetchState. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenActionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs. Also l2_2 (ScrollableState); m, j, d.a(..), d.e shape only (SuspendLambdaBody kind 14).
package z;

public final class w_2 implements app.gesture.l2_2 {
    public final Position d;
    public final y.a_2 a_4;

    public w_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        throw new UnsupportedOperationException("LazyGridState stand-in");
    }

    /** LazyGridScrollPosition: b = index, c = scrollOffset, f = nearestRangeState. */
    public static final class Position {
        public IntValue b;
        public IntValue c;
        public androidx.compose.runtime.State<kotlin.ranges.IntRange> f;
        public Object e;

        public void a(int index, int scrollOffset) {
            throw new UnsupportedOperationException("LazyGridScrollPosition stand-in");
        }
    }

    /** An IntState: g = getIntValue. */
    public interface IntValue {
        int g();
    }

    // Shape only (SuspendLambdaBody kind 14): m = prefetch handle, j = remeasurement.
    public y.x_2.Handle m;
    public y.x_2.Remeasure j;
}
