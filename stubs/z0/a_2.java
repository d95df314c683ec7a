// Stands for androidx.compose.material3.tokens.ColorDarkTokens (minified as z0.a_2): the color tokens as static long fields, R8's letters over the used tokens in name order: a = Background, b = Error, c = ErrorContainer, d = InverseOnSurface, e = InversePrimary, f = InverseSurface, g = OnBackground, h = OnError, i = OnErrorContainer, j = OnPrimary, k = OnPrimaryContainer, l = OnSecondary, m = OnSecondaryContainer, n = OnSurface, o = OnSurfaceVariant, p = OnTertiary, q = OnTertiaryContainer, r = Outline, s = OutlineVariant, t = Primary, u = PrimaryContainer, v = Scrim, w = Secondary, x = SecondaryContainer, y = Surface, z = SurfaceBright, A = SurfaceContainer, B = SurfaceContainerHigh, C = SurfaceContainerHighest, D = SurfaceContainerLow, E = SurfaceContainerLowest, F = SurfaceDim, G = SurfaceVariant, H = Tertiary, I = TertiaryContainer (read through the real getters, get<Name>-0d7_KjU).
package z0;

import androidx.compose.material3.tokens.ColorDarkTokens;

public final class a_2 {
    public static final long a = color("Background");
    public static final long b = color("Error");
    public static final long c = color("ErrorContainer");
    public static final long d = color("InverseOnSurface");
    public static final long e = color("InversePrimary");
    public static final long f = color("InverseSurface");
    public static final long g = color("OnBackground");
    public static final long h = color("OnError");
    public static final long i = color("OnErrorContainer");
    public static final long j = color("OnPrimary");
    public static final long k = color("OnPrimaryContainer");
    public static final long l = color("OnSecondary");
    public static final long m = color("OnSecondaryContainer");
    public static final long n = color("OnSurface");
    public static final long o = color("OnSurfaceVariant");
    public static final long p = color("OnTertiary");
    public static final long q = color("OnTertiaryContainer");
    public static final long r = color("Outline");
    public static final long s = color("OutlineVariant");
    public static final long t = color("Primary");
    public static final long u = color("PrimaryContainer");
    public static final long v = color("Scrim");
    public static final long w = color("Secondary");
    public static final long x = color("SecondaryContainer");
    public static final long y = color("Surface");
    public static final long z = color("SurfaceBright");
    public static final long A = color("SurfaceContainer");
    public static final long B = color("SurfaceContainerHigh");
    public static final long C = color("SurfaceContainerHighest");
    public static final long D = color("SurfaceContainerLow");
    public static final long E = color("SurfaceContainerLowest");
    public static final long F = color("SurfaceDim");
    public static final long G = color("SurfaceVariant");
    public static final long H = color("Tertiary");
    public static final long I = color("TertiaryContainer");

    private a_2() {
    }

    private static long color(String name) {
        return (long) w0.MaterialBridge.call(
                w0.MaterialBridge.virtualHandle(ColorDarkTokens.class, "get" + name + "-0d7_KjU", long.class), ColorDarkTokens.INSTANCE);
    }
}
