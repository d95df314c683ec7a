// Stands for androidx.compose.foundation.lazy.LazyListMeasureResult (minified as y.r_2): f(delta, updateAnimations) = copyWithScrollDeltaWithoutRemeasure. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package y;

public class r_2 {
    public r_2 f(int delta, boolean updateAnimations) {
        throw new UnsupportedOperationException("LazyListMeasureResult stand-in");
    }
}
