// Stands for androidx.compose.ui.text.font.FontWeight (minified as a3.l_2), a final library class: a wrapper holding the real weight (field real, which other families' forwarders unwrap, e.g. the material Text). The companion weights W100..W900 are fields a..i, of which the Java reads d = W400 (Normal), e = W500 (Medium), f = W600 (SemiBold). font.FontWeight, font.Alignment and typography.Alignment extend it.
package a3;

import androidx.compose.ui.text.font.FontWeight;

public class l_2 {
    public final FontWeight real;

    protected l_2(FontWeight real) {
        this.real = real;
    }

    public static final l_2 d = new l_2(FontWeight.Companion.getW400());
    public static final l_2 e = new l_2(FontWeight.Companion.getW500());
    public static final l_2 f = new l_2(FontWeight.Companion.getW600());

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).real.equals(real);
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
