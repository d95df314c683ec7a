// Stands for androidx.compose.material3.NavigationBarKt (minified as w0.p2_2): a = NavigationBar (NavigationBar-HsRjFd4), b = NavigationBarItem (interactionSource dropped by R8). R8 folded both $default masks: NavigationBar takes only containerColor and content (modifier, contentColor, tonalElevation, windowInsets defaulted: 0x1D), NavigationBarItem only selected, onClick, icon, label and colors (modifier, enabled, alwaysShowLabel, interactionSource defaulted: 0x158), so the Java's placeholders there (e.g. enabled false) are ignored as in the minified code. The colors arrive as the g2_2 wrapper.
package w0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.runtime.internal.ComposeBridge;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class p2_2 {
    private static final MethodHandle NAVIGATION_BAR = MaterialBridge.handle(NavigationBarKt.class, "NavigationBar-HsRjFd4", void.class,
            Modifier.class, long.class, long.class, float.class, WindowInsets.class, Function3.class, Composer.class, int.class,
            int.class);
    private static final int BAR_DEFAULTS = 0x1D;
    private static final int ITEM_DEFAULTS = 0x158;

    private p2_2() {
    }

    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, Composer composer, int changed) {
        MaterialBridge.call(NAVIGATION_BAR, MaterialBridge.real(modifier), containerColor, contentColor, tonalElevation,
                MaterialBridge.real(windowInsets), ComposeBridge.content(content), composer, changed, BAR_DEFAULTS);
    }

    public static void b(Object rowScope, boolean selected, Function0 onClick, Object icon, Object modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, g2_2 colors, Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem((RowScope) MaterialBridge.real(rowScope), selected, onClick,
                (Function2) ComposeBridge.content(icon), (Modifier) MaterialBridge.real(modifier), enabled,
                (Function2) ComposeBridge.content(label), alwaysShowLabel, colors == null ? null : colors.real, null, composer, changed,
                ITEM_DEFAULTS);
    }
}
