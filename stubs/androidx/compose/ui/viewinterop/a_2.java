// Stands for androidx.compose.ui.viewinterop.AndroidView_androidKt (minified as androidx.compose.ui.viewinterop.a_2): a(factory, modifier, update, composer, changed) = AndroidView (no default mask in the Java's call: all three arguments given).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.runtime.internal.ComposeBridge;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, ComposeBridge.unwrap(composer), changed, 0);
    }
}
