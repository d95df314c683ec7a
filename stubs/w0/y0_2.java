// Stands for androidx.compose.material3.IconKt (minified as w0.y0_2): b(imageVector, contentDescription, modifier, tint, composer, changed, defaults) = Icon(ImageVector, ...) (Icon-ww6aTOc). The vector and modifier are other families' values, taken as Object and unwrapped (MaterialBridge.real).
package w0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

public class y0_2 {
    private static final MethodHandle ICON = MaterialBridge.handle(IconKt.class, "Icon-ww6aTOc", void.class, ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    protected y0_2() {
    }

    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        MaterialBridge.call(ICON, MaterialBridge.real(imageVector), contentDescription, MaterialBridge.real(modifier), tint, composer,
                changed, defaults);
    }
}
