// Stands for androidx.compose.foundation.text's text builder (minified as e0.q1_2): <init>(text), b = text. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package e0;

public final class q1_2 {
    public w2.g_2 b;

    public q1_2(w2.g_2 text) {
        this.b = text;
    }
}
