// Stands for a foundation class (minified as q.y_2; identity unclear): a = a static value. R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public final class y_2 {
    public static Object a;
}
