// Stands for androidx.compose.foundation.lazy.LazyListState (minified as y.x_2; the real class is final): a holder of the real state (field real), new x_2(firstVisibleItemIndex, firstVisibleItemScrollOffset) = LazyListState(index, offset). Code that hands the state to a real lazy list passes real; the minified build's reads of the state's private fields have no stand-in.
package y;

import androidx.compose.foundation.lazy.LazyListState;

public final class x_2 {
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
}
