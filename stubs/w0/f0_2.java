// Stands for androidx.compose.material3.ColorScheme (minified as w0.f0_2): a wrapper holding the real scheme (field real) with the color roles the Java reads as public long fields, in constructor order a = primary, b = onPrimary, j = tertiary, n = background, o = onBackground, p = surface, q = onSurface, r = surfaceVariant, s = onSurfaceVariant, w = error, y = errorContainer, z = onErrorContainer, A = outline, B = outlineVariant, C = scrim (c..i, k..m, t..v, x, D..J are the other roles, taken by the constructor only). new f0_2(36 colors) = new ColorScheme(36 colors). Q = the NavigationBarItemDefaults colors cache the Java keeps on the scheme (defaultNavigationBarItemColorsCached, as g2_2). Wrappers of real schemes (MaterialTheme.colorScheme) come from MaterialBridge.scheme: one per scheme, also an instance of the readable names material.ColorScheme / ThemeColors / ColorPalette.
package w0;

import androidx.compose.material3.ColorScheme;
import java.lang.invoke.MethodHandle;

public class f0_2 {
    private static final String[] ROLES = {
        "Primary", "OnPrimary", "PrimaryContainer", "OnPrimaryContainer", "InversePrimary", "Secondary", "OnSecondary",
        "SecondaryContainer", "OnSecondaryContainer", "Tertiary", "OnTertiary", "TertiaryContainer", "OnTertiaryContainer",
        "Background", "OnBackground", "Surface", "OnSurface", "SurfaceVariant", "OnSurfaceVariant", "SurfaceTint",
        "InverseSurface", "InverseOnSurface", "Error", "OnError", "ErrorContainer", "OnErrorContainer", "Outline",
        "OutlineVariant", "Scrim", "SurfaceBright", "SurfaceDim", "SurfaceContainer", "SurfaceContainerHigh",
        "SurfaceContainerHighest", "SurfaceContainerLow", "SurfaceContainerLowest"};
    private static final MethodHandle[] GETTERS = new MethodHandle[ROLES.length];
    private static final MethodHandle NEW = MaterialBridge.constructor(ColorScheme.class,
            MaterialBridge.longs(36, kotlin.jvm.internal.DefaultConstructorMarker.class));

    static {
        for (int i = 0; i < ROLES.length; i++) {
            GETTERS[i] = MaterialBridge.virtualHandle(ColorScheme.class, "get" + ROLES[i] + "-0d7_KjU", long.class);
        }
    }

    public final ColorScheme real;
    public final long a;
    public final long b;
    public final long j;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public g2_2 Q;

    public f0_2(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest) {
        this((ColorScheme) MaterialBridge.call(NEW, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, null));
    }

    /** The wrapper of a real scheme (see MaterialBridge.scheme for the shared one). */
    protected f0_2(ColorScheme real) {
        this.real = real;
        this.a = role(real, 0);
        this.b = role(real, 1);
        this.j = role(real, 9);
        this.n = role(real, 13);
        this.o = role(real, 14);
        this.p = role(real, 15);
        this.q = role(real, 16);
        this.r = role(real, 17);
        this.s = role(real, 18);
        this.w = role(real, 22);
        this.y = role(real, 24);
        this.z = role(real, 25);
        this.A = role(real, 26);
        this.B = role(real, 27);
        this.C = role(real, 28);
    }

    /** The value of role index (constructor order) of a real scheme. */
    protected static long role(ColorScheme real, int index) {
        return (long) MaterialBridge.call(GETTERS[index], real);
    }
}
