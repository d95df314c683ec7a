// Stands for a foundation text context-menu icon renderer, best guess (minified as j0.s_2): a(drawable, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j0;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;

public final class s_2 {
    public void a(Drawable drawable, Composer composer, int changed) {
        throw new UnsupportedOperationException("ContextMenu icon stand-in");
    }
}
