// Stands for androidx.compose.material3.ProgressIndicatorKt (minified as w0.k3_2): a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults) = the indeterminate CircularProgressIndicator (CircularProgressIndicator-LxG7B9w).
package w0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class k3_2 {
    private static final MethodHandle CIRCULAR = MaterialBridge.handle(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            void.class, Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    private k3_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        MaterialBridge.call(CIRCULAR, MaterialBridge.real(modifier), color, strokeWidth, trackColor, strokeCap, composer, changed,
                defaults);
    }
}
