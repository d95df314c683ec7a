// Stands for androidx.compose.ui.text.style.TextDecoration (minified as h3.l_2), a final library class: a wrapper holding the real decoration (field real, which other families' forwarders unwrap, e.g. the material Text); d = TextDecoration.LineThrough.
package h3;

import androidx.compose.ui.text.style.TextDecoration;

public final class l_2 {
    public final TextDecoration real;

    private l_2(TextDecoration real) {
        this.real = real;
    }

    public static final l_2 d = new l_2(TextDecoration.Companion.getLineThrough());

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
