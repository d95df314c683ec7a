// Stands for a foundation text stroke-input view (minified as h0.d_2): d = event callback. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package h0;

public final class d_2 {
    public ba.c_2 d;
}
