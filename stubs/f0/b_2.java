// Stands for the foundation text context-menu item facade, best guess (minified as f0.b_2): a(scope, context, showMenu, text, packedRange) = add the standard items. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package f0;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static void a(g0.a_2 scope, Context context, boolean showMenu, String text, long range) {
        throw new UnsupportedOperationException("TextContextMenu items stand-in");
    }
}
