// Stands for androidx.compose.ui.graphics.vector.ImageVector (minified as z1.f_2), a final library class the Java only passes on: a wrapper holding the real vector (field real, which other families' forwarders unwrap, e.g. the material Icon). Made by z1.e_2.b (build) and the icon getters ka.a_2.p / r.
package z1;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    public final ImageVector real;

    public f_2(ImageVector real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).real.equals(real);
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
