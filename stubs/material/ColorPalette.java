// Stands for androidx.compose.material3.ColorScheme under a readable name (material.ColorPalette): alias of material.ThemeColors (through material.TextStyle and app.material.ColorScheme), and the class every wrapper of a real scheme is made as (w0.MaterialBridge.scheme), so one object passes the w0.f0_2, material.ColorScheme, ThemeColors, app.material.ColorScheme, material.TextStyle and ColorPalette casts. textColor = onSurfaceVariant (a guess: the only read is a TextButton label colour).
package material;

public final class ColorPalette extends TextStyle {
    public final long textColor;

    public ColorPalette(androidx.compose.material3.ColorScheme real) {
        super(real);
        this.textColor = onSurfaceVariant;
    }
}
