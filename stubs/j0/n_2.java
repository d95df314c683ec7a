// Stands for foundation text composables, best guess (minified as j0.n_2): a(state, config, composer, changed) = the context-menu popup, c(event, layoutState, onDone, composer, changed) = the cursor handle. R8 merged their lambdas into the app's app.dispatch.DispatchLambda and app.dispatch.ScreenComposableLambda; the app never constructs those kinds, so this is a shape-only stand-in that never runs.
package j0;

import androidx.compose.runtime.Composer;

public final class n_2 {
    private n_2() {
    }

    public static void a(h0.g_2 state, h0.c_2 config, Composer composer, int changed) {
        throw new UnsupportedOperationException("ContextMenu stand-in");
    }

    public static void c(h0.g_2 event, l0.e_2 layoutState, ba.a_2 onDone, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("foundation text handle stand-in");
    }
}
