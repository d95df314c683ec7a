// Stands for androidx.compose.material3.tokens.NavigationBarTokens (minified as z0.l_2): a = ActiveIndicatorHeight (the first float token; the Java reads it only to initialise the class), e = InactiveIconColor, f = InactiveLabelTextColor, the color tokens as R8's unboxed enum ints (ColorSchemeKeyTokens ordinal + 1, see w0.h0_2.c).
package z0;

import androidx.compose.material3.tokens.NavigationBarTokens;

public final class l_2 {
    public static final float a = (float) w0.MaterialBridge.call(w0.MaterialBridge.virtualHandle(NavigationBarTokens.class,
            "getActiveIndicatorHeight-D9Ej5fM", float.class), NavigationBarTokens.INSTANCE);
    public static final int e = NavigationBarTokens.INSTANCE.getInactiveIconColor().ordinal() + 1;
    public static final int f = NavigationBarTokens.INSTANCE.getInactiveLabelTextColor().ordinal() + 1;

    private l_2() {
    }
}
