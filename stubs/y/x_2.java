// Stands for androidx.compose.foundation.lazy.LazyListState (minified as y.x_2; the real class is final): a holder of the real state (field real), new x_2(firstVisibleItemIndex, firstVisibleItemScrollOffset) = LazyListState(index, offset). Code that hands the state to a real lazy list passes real; the minified build's reads of the state's private fields have no stand-in. Also l2_2 (ScrollableState), and shape-only internals (shape only: read by kinds of app.dispatch.SuspendLambdaBody and app.callbacks.ActionDispatcher the app never constructs).
package y;

import androidx.compose.foundation.lazy.LazyListState;

public final class x_2 implements app.gesture.l2_2 {
    public final LazyListState real;

    public x_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.real = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    // Shape only: LazyListState internals read by library kinds of SuspendLambdaBody (12) and
    // ActionDispatcher (28), which the app never constructs. e = scrollPosition, n = prefetch handle,
    // k = remeasurement, b/c/d/f/h_3/v_3 and c()/d()/f(..)/g()/h(..) = the scroll-to-consume state.
    public Position e;
    public Handle n;
    public Remeasure k;
    public boolean b;
    public r_2 c;
    public boolean d;
    public androidx.compose.runtime.State<Object> f;
    public float h_3;
    public androidx.compose.runtime.MutableState<Object> v_3;

    public boolean c() {
        throw new UnsupportedOperationException("LazyListState stand-in");
    }

    public boolean d() {
        throw new UnsupportedOperationException("LazyListState stand-in");
    }

    public void f(r_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        throw new UnsupportedOperationException("LazyListState stand-in");
    }

    public r_2 g() {
        throw new UnsupportedOperationException("LazyListState stand-in");
    }

    public void h(float delta, r_2 layoutInfo) {
        throw new UnsupportedOperationException("LazyListState stand-in");
    }

    public static final class Position {
        public z.w_2.IntValue b;
        public z.w_2.IntValue c;
        public Object e;

        public void a(int index, int scrollOffset) {
            throw new UnsupportedOperationException("LazyListScrollPosition stand-in");
        }
    }

    public static final class Handle {
        public Object b;

        public void d() {
            throw new UnsupportedOperationException("prefetch handle stand-in");
        }
    }

    public interface Remeasure {
        void k();
    }
}
