// Stands for a foundation gestures class (minified as s.r0; identity unclear): a = a static float. R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public final class r0 {
    public static float a;
}
