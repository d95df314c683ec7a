// Stands for the foundation text classification defaults holder, best guess (minified as p0.p_2): a = a composition local. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public final class p_2 {
    private p_2() {
    }

    public static app.runtime.internal.m3_2 a;
}
