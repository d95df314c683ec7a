// Stands for a foundation text context-menu data class, best guess (minified as h0.c_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs. b = a fixed instance (SwitchedTask kind 21, shape only).
package h0;

public final class c_2 {

    public static c_2 b;
}
