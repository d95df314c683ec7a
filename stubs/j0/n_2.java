// Stands for a foundation text context-menu composable facade, best guess (minified as j0.n_2): a(state, config, composer, changed) = the context-menu popup. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j0;

import androidx.compose.runtime.Composer;

public final class n_2 {
    private n_2() {
    }

    public static void a(h0.g_2 state, h0.c_2 config, Composer composer, int changed) {
        throw new UnsupportedOperationException("ContextMenu stand-in");
    }
}
