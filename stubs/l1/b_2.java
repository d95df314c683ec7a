// Stands for the Compose runtime's composition-data holder (minified as l1.b_2): a = composer. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package l1;

public final class b_2 {
    public a1.v_2 a;
}
