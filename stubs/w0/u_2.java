// Stands for androidx.compose.material3.ButtonDefaults (minified as w0.u_2): a = ContentPadding (the real PaddingValuesImpl, as the stand-in w.g1_2); a(containerColor, contentColor, composer, defaults) = buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) (buttonColors-ro_MJ88), the two disabled colors that R8 dropped always defaulted (their $default bits are set by every call), $changed 0.
package w0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

public final class u_2 {
    private static final MethodHandle BUTTON_COLORS = MaterialBridge.virtualHandle(ButtonDefaults.class, "buttonColors-ro_MJ88",
            ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    public static final w.g1_2 a = MaterialBridge.as(w.g1_2.class, ButtonDefaults.INSTANCE.getContentPadding());

    private u_2() {
    }

    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        return (ButtonColors) MaterialBridge.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                composer, 0, defaults);
    }
}
