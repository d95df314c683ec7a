// Stands for androidx.compose.material3.SwitchKt under a readable name (material.SwitchKt): Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults) = the real Switch with thumbContent and interactionSource passed as null (the Java's defaults mask, 72, already marks those two, bits 3 and 6) and the colors unwrapped; changed is in the real parameter slots.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled,
                colors == null ? null : colors.real, null, composer, changed, defaults);
    }
}
