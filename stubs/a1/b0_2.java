// Stands for a Compose runtime action lambda (minified as a1.b0_2): A = invoke(element). R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package a1;

public interface b0_2 {
    void A(Object element);
}
