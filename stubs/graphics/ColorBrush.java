// Stands for androidx.compose.ui.graphics.SolidColor under a readable name (graphics.ColorBrush): new ColorBrush(color) = a t1.s0 (field real = the real SolidColor).
package graphics;

public class ColorBrush extends t1.s0 {
    public ColorBrush(long color) {
        super(color);
    }
}
