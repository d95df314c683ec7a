// Stands for androidx.compose.foundation.gestures.ScrollingLogic (minified as s.q2_2; best guess): k = the nested scroll scope, c = performScroll(scope, delta, source), d = reverseIfNeeded, g = toFloat, h = toOffset. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenContentLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public abstract class q2_2 {
    public Object k;

    public long c(Object scope, long delta, int source) {
        throw new UnsupportedOperationException("ScrollingLogic stand-in");
    }

    public float d(float value) {
        throw new UnsupportedOperationException("ScrollingLogic stand-in");
    }

    public float g(long offset) {
        throw new UnsupportedOperationException("ScrollingLogic stand-in");
    }

    public long h(float value) {
        throw new UnsupportedOperationException("ScrollingLogic stand-in");
    }
}
