// Stands for a library class holding a CompositionLocal (minified as k4.a_2; identity unclear): a = the local. R8 merged one of its lambdas into the app's app.ui.bridge.LazyValueProvider; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package k4;

public final class a_2 {
    public static app.runtime.internal.i0_2 a;
}
