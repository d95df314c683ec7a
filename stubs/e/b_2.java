// Stands for an R8 lambda group of androidx.compose.foundation, best guess (minified as e.b_2): invoke(value). R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e;

public final class b_2 implements ba.c_2 {
    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("foundation lambda stand-in");
    }
}
