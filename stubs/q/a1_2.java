// Stands for a foundation class (minified as q.a1_2; identity unclear): <init>(). R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public final class a1_2 {
    public a1_2() {
        throw new UnsupportedOperationException("q.a1_2 stand-in");
    }
}
