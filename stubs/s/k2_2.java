// Stands for a foundation gestures node (minified as s.k2_2; identity unclear): isAttached. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public abstract class k2_2 {
    public boolean isAttached() {
        throw new UnsupportedOperationException("s.k2_2 stand-in");
    }
}
