// Stands for androidx.compose.ui.text.font.FontWeight under a readable name (typography.Alignment, a misnamed FontWeight holder): an a3.l_2 wrapper (field real); DEFAULT = FontWeight.Normal (unsure).
package typography;

import androidx.compose.ui.text.font.FontWeight;

public final class Alignment extends a3.l_2 {
    private Alignment(FontWeight real) {
        super(real);
    }

    public static final Alignment DEFAULT = new Alignment(FontWeight.Companion.getNormal());
}
