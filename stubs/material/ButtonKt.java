// Stands for androidx.compose.material3.ButtonKt under a readable name (material.ButtonKt): Button = w0.m3_2.b, TextButton = w0.m3_2.h (same dropped params).
package material;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    private ButtonKt() {
    }

    /**
     * Has no interactionSource parameter, unlike material3's Button.
     */
    public static void Button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        w0.m3_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /**
     * Has no elevation, border or interactionSource parameters, unlike material3's TextButton.
     */
    public static void TextButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        w0.m3_2.h(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
