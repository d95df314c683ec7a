// Stands for the foundation text classification cache, best guess (minified as p0.n_2): h = the action owner, e = its lock, g = the cached classification state. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public final class n_2 {
    public Object h;
    public va.d_2 e;
    public androidx.compose.runtime.State<Object> g;
}
