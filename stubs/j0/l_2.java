// Stands for a foundation ComposableSingletons holder (minified as j0.l_2): a = its first composable lambda. R8 merged one of its lambdas into the app's app.dispatch.ScreenComposableLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j0;

public final class l_2 {
    public static i1.d_2 a;
}
