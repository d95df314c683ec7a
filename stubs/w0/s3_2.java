// Stands for androidx.compose.material3.ScaffoldKt (minified as w0.s3_2): a = FabSpacing (through its access$getFabSpacing$p bridge), b(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, composer, changed) = the private ScaffoldLayout, through its access$ScaffoldLayout-FMILGgc bridge.
package w0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import app.runtime.internal.ComposeBridge;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class s3_2 {
    private static final MethodHandle SCAFFOLD_LAYOUT = MaterialBridge.handle(ScaffoldKt.class, "access$ScaffoldLayout-FMILGgc",
            void.class, int.class, Function2.class, Function3.class, Function2.class, Function2.class, WindowInsets.class,
            Function2.class, Composer.class, int.class);

    public static final float a = (float) MaterialBridge.call(
            MaterialBridge.handle(ScaffoldKt.class, "access$getFabSpacing$p", float.class));

    private s3_2() {
    }

    public static void b(int fabPosition, Object topBar, Object content, Object snackbar, Object fab, Object contentWindowInsets,
            Object bottomBar, Composer composer, int changed) {
        MaterialBridge.call(SCAFFOLD_LAYOUT, fabPosition, ComposeBridge.content(topBar), ComposeBridge.content(content),
                ComposeBridge.content(snackbar), ComposeBridge.content(fab), MaterialBridge.real(contentWindowInsets),
                ComposeBridge.content(bottomBar), composer, changed);
    }
}
