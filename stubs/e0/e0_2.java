// Stands for a foundation text field callback lambda, best guess (minified as e0.e0_2): invoke(value). R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e0;

public final class e0_2 implements ba.c_2 {
    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("text field callback stand-in");
    }
}
