// Stands for a Compose runtime tooling class holding a CompositionLocal (minified as l1.c_2; identity unclear): a = the local. R8 merged one of its lambdas into the app's app.ui.bridge.LazyValueProvider; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package l1;

public final class c_2 {
    public static app.runtime.internal.m3_2 a;
}
