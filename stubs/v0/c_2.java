// Stands for a material3 class (minified as v0.c_2; identity unclear): a = a static value. R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package v0;

public final class c_2 {
    public static Object a;
}
