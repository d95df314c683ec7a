// Stands for a foundation text handle composable (minified as j0.n_2; best guess androidx.compose.foundation.text.selection's cursor handle): c(event, layoutState, onDone, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.ScreenComposableLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j0;

public final class n_2 {
    public static void c(h0.g_2 event, l0.e_2 layoutState, ba.a_2 onDone, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("foundation text handle stand-in");
    }
}
