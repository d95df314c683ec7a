// Stands for androidx.compose.material3.ColorScheme under a readable name (material.TextStyle, the value of material.LocalTextStyle): alias of app.material.ColorScheme adding content = onSurface (the ink drawn on a dialog); background as in ThemeColors.
package material;

public class TextStyle extends app.material.ColorScheme {
    public final long content;

    protected TextStyle(androidx.compose.material3.ColorScheme real) {
        super(real);
        this.content = onSurface;
    }
}
