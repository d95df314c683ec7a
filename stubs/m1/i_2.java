// Stands for androidx.compose.ui.BiasAlignment.Vertical (minified as m1.i_2): holds the real vertical alignment (field real) and hands align/plus to it, so it passes into real APIs as an Alignment.Vertical. Also the value type of the readable aliases ui.VerticalAlignment and modifier.VerticalAlignment.
package m1;

import androidx.compose.ui.Alignment;

public class i_2 implements ui.VerticalAlignment, modifier.VerticalAlignment {
    public final Alignment.Vertical real;

    public i_2(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }

    @Override
    public Alignment plus(Alignment.Horizontal other) {
        return real.plus(other instanceof h_2 ? ((h_2) other).real : other);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof i_2 ? ((i_2) other).real : other);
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
