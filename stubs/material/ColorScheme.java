// Stands for androidx.compose.material3.ColorScheme under a readable name (material.ColorScheme): alias of w0.f0_2 (the wrapper over the real scheme; letter fields as there) adding the readable role fields the Java reads on this name, onSurface, onSurfaceVariant and surface, and V = the TextField default colors cache the Java keeps on the scheme (defaultTextFieldColorsCached, as material.TextFieldColors). Instances come from w0.MaterialBridge.scheme (as ColorPalette).
package material;

public class ColorScheme extends w0.f0_2 {
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surface;
    public TextFieldColors V;

    protected ColorScheme(androidx.compose.material3.ColorScheme real) {
        super(real);
        this.onSurface = q;
        this.onSurfaceVariant = s;
        this.surface = p;
    }
}
