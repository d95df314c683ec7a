// Stands for a material3 class holding a CompositionLocal (minified as v0.l_2; identity unclear): a = the local. R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package v0;

public final class l_2 {
    public static app.runtime.internal.m3_2 a;
}
