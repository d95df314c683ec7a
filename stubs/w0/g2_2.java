// Stands for androidx.compose.material3.NavigationBarItemColors (minified as w0.g2_2): a wrapper holding the real colors (field real) made by its constructor (selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor), with those colors as the fields a..g the Java reads.
package w0;

import androidx.compose.material3.NavigationBarItemColors;
import java.lang.invoke.MethodHandle;

public final class g2_2 {
    private static final MethodHandle NEW = MaterialBridge.constructor(NavigationBarItemColors.class,
            MaterialBridge.longs(7, kotlin.jvm.internal.DefaultConstructorMarker.class));

    public final NavigationBarItemColors real;
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    public g2_2(long selectedIconColor, long selectedTextColor, long selectedIndicatorColor, long unselectedIconColor,
            long unselectedTextColor, long disabledIconColor, long disabledTextColor) {
        this.real = (NavigationBarItemColors) MaterialBridge.call(NEW, selectedIconColor, selectedTextColor, selectedIndicatorColor,
                unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor, null);
        this.a = selectedIconColor;
        this.b = selectedTextColor;
        this.c = selectedIndicatorColor;
        this.d = unselectedIconColor;
        this.e = unselectedTextColor;
        this.f = disabledIconColor;
        this.g = disabledTextColor;
    }
}
