// Stands for androidx.compose.ui.BiasAlignment.Horizontal (minified as m1.h_2): holds the real horizontal alignment (field real) and hands align/plus to it, so it passes into real APIs as an Alignment.Horizontal. Also the value type of the readable alias ui.HorizontalAlignment.
package m1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public class h_2 implements d_2, ui.HorizontalAlignment {
    public final Alignment.Horizontal real;

    public h_2(Alignment.Horizontal real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return real.align(size, space, layoutDirection);
    }

    @Override
    public Alignment plus(Alignment.Vertical other) {
        return real.plus(other instanceof i_2 ? ((i_2) other).real : other);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof h_2 ? ((h_2) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
