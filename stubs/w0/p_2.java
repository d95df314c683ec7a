// Stands for androidx.compose.material3.AndroidMenu_androidKt (minified as w0.p_2): a = DropdownMenu (DropdownMenu-IlH_yew; border dropped by R8), b = DropdownMenuItem (leadingIcon, trailingIcon and one of the trailing params dropped, taken here as interactionSource). R8 folded both $default masks: every param after onDismiss / onClick is defaulted (DropdownMenu 0x7FC, DropdownMenuItem 0x1FC), so the Java's placeholder values there are ignored as in the minified code; DropdownMenu's $changed1 is 0.
package w0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import app.runtime.internal.ComposeBridge;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class p_2 {
    private static final MethodHandle DROPDOWN_MENU = MaterialBridge.handle(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew",
            void.class, boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class, PopupProperties.class,
            Shape.class, long.class, float.class, float.class, BorderStroke.class, Function3.class, Composer.class, int.class,
            int.class, int.class);
    private static final int MENU_DEFAULTS = 0x7FC;
    private static final int ITEM_DEFAULTS = 0x1FC;

    private p_2() {
    }

    public static void a(boolean expanded, Function0 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            Composer composer, int changed) {
        MaterialBridge.call(DROPDOWN_MENU, expanded, onDismissRequest, MaterialBridge.real(modifier), offset,
                MaterialBridge.real(scrollState), MaterialBridge.real(properties), MaterialBridge.real(shape), containerColor,
                tonalElevation, shadowElevation, null, ComposeBridge.content(content), composer, changed, 0, MENU_DEFAULTS);
    }

    public static void b(Object text, Function0 onClick, Object modifier, boolean enabled, Object colors, Object contentPadding,
            Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposeBridge.content(text), onClick, (Modifier) MaterialBridge.real(modifier),
                null, null, enabled, (MenuItemColors) MaterialBridge.real(colors), (PaddingValues) MaterialBridge.real(contentPadding),
                null, composer, changed, ITEM_DEFAULTS);
    }
}
