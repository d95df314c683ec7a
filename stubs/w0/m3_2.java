// Stands for merged androidx.compose.material3 composables (minified as w0.m3_2): b = ButtonKt.Button, c = CardKt.Card (non-clickable), d = DividerKt.HorizontalDivider, e = IconButtonKt.IconButton, g = ButtonKt.OutlinedButton, h = ButtonKt.TextButton. R8 dropped some always-defaulted params (Button: one of elevation / border / contentPadding / interactionSource, taken here as interactionSource; Card: border; IconButton: interactionSource; OutlinedButton: elevation, interactionSource; TextButton: three of shape .. interactionSource, taken here as elevation, border, interactionSource); they go back as null with their default bits, which every call sets. $changed / $default pass through in the real positions. Other families' values (modifier, shape, colors, border, padding) are taken as Object and unwrapped (MaterialBridge.real); content lambdas go through ComposeBridge.content.
package w0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.runtime.internal.ComposeBridge;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class m3_2 {
    private static final MethodHandle HORIZONTAL_DIVIDER = MaterialBridge.handle(DividerKt.class, "HorizontalDivider-9IZ8Weo", void.class,
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private m3_2() {
    }

    public static void b(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, (Modifier) MaterialBridge.real(modifier), enabled, (Shape) MaterialBridge.real(shape),
                (ButtonColors) MaterialBridge.real(colors), (ButtonElevation) MaterialBridge.real(elevation),
                (BorderStroke) MaterialBridge.real(border), (PaddingValues) MaterialBridge.real(contentPadding), null,
                (Function3) ComposeBridge.content(content), composer, changed, defaults);
    }

    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object content, Composer composer,
            int changed, int defaults) {
        CardKt.Card((Modifier) MaterialBridge.real(modifier), (Shape) MaterialBridge.real(shape),
                (CardColors) MaterialBridge.real(colors), (CardElevation) MaterialBridge.real(elevation), null,
                (Function3) ComposeBridge.content(content), composer, changed, defaults);
    }

    public static void d(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        MaterialBridge.call(HORIZONTAL_DIVIDER, MaterialBridge.real(modifier), thickness, color, composer, changed, defaults);
    }

    public static void e(Function0 onClick, Object modifier, boolean enabled, Object colors, Object content, Composer composer,
            int changed, int defaults) {
        IconButtonKt.IconButton(onClick, (Modifier) MaterialBridge.real(modifier), enabled,
                (IconButtonColors) MaterialBridge.real(colors), null, (Function2) ComposeBridge.content(content), composer,
                changed, defaults);
    }

    public static void g(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, (Modifier) MaterialBridge.real(modifier), enabled, (Shape) MaterialBridge.real(shape),
                (ButtonColors) MaterialBridge.real(colors), null, (BorderStroke) MaterialBridge.real(border),
                (PaddingValues) MaterialBridge.real(contentPadding), null, (Function3) ComposeBridge.content(content), composer,
                changed, defaults);
    }

    public static void h(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, (Modifier) MaterialBridge.real(modifier), enabled, (Shape) MaterialBridge.real(shape),
                (ButtonColors) MaterialBridge.real(colors), null, null, (PaddingValues) MaterialBridge.real(contentPadding), null,
                (Function3) ComposeBridge.content(content), composer, changed, defaults);
    }
}
