// Stands for a foundation text input event (minified as h0.g_2). R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class). close() (SwitchedTask kind 16, shape only).
package h0;

public final class g_2 {

    public void close() {
        throw new UnsupportedOperationException("text input event stand-in");
    }
}
