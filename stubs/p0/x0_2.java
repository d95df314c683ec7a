// Stands for a foundation text selection class (minified as p0.x0_2; identity unclear): b = a static value. R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public final class x0_2 {
    public static Object b;
}
