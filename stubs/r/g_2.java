// Stands for foundation composables taking an r.c_2 (minified as r.g_2; identity unclear): a(value, modifier, content, composer, changed), b(modifier, value, content, composer, changed, default), c(text, value, modifier, content, onClick, composer, changed). R8 merged their lambdas into the app's app.dispatch.ScreenComposableLambda and app.compose.thunks.ComposeLambdaDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package r;

import androidx.compose.ui.Modifier;

public final class g_2 {
    public static void a(c_2 value, Modifier modifier, i1.d_2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("r.g_2 stand-in");
    }

    public static void b(Modifier modifier, c_2 value, ba.c_2 content, a1.o_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("r.g_2 stand-in");
    }

    public static void c(String text, c_2 value, Modifier modifier, ba.f_2 content, ba.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("r.g_2 stand-in");
    }
}
