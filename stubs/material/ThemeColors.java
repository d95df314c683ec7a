// Stands for androidx.compose.material3.ColorScheme under a readable name (material.ThemeColors): alias of material.ColorScheme adding the readable roles read here: primary, outlineVariant, background, onBackground, inverseSurface, inverseOnSurface.
package material;

public class ThemeColors extends ColorScheme {
    public final long primary;
    public final long background;
    public final long onBackground;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long outlineVariant;

    protected ThemeColors(androidx.compose.material3.ColorScheme real) {
        super(real);
        this.primary = a;
        this.background = n;
        this.onBackground = o;
        this.inverseSurface = role(real, 20);
        this.inverseOnSurface = role(real, 21);
        this.outlineVariant = B;
    }
}
