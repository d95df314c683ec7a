// Stands for androidx.compose.material3.ColorScheme under a readable name (app.material.ColorScheme): alias of material.ThemeColors (the wrapper over the real scheme, see w0.f0_2) adding error; onSurface as there.
package app.material;

public class ColorScheme extends material.ThemeColors {
    public final long error;

    protected ColorScheme(androidx.compose.material3.ColorScheme real) {
        super(real);
        this.error = w;
    }
}
