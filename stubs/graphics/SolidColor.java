// Stands for androidx.compose.ui.graphics.SolidColor under a readable name (graphics.SolidColor): new SolidColor(color) = a t1.s0 (field real = the real SolidColor).
package graphics;

public class SolidColor extends t1.s0 {
    public SolidColor(long color) {
        super(color);
    }
}
