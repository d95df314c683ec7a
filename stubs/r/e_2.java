// Stands for an androidx.compose.animation composable content holder, best guess (minified as r.e_2): a(transition, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package r;

import androidx.compose.runtime.Composer;

public final class e_2 {
    public void a(c_2 transition, Composer composer, int changed) {
        throw new UnsupportedOperationException("animation content stand-in");
    }
}
