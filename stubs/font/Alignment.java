// Stands for androidx.compose.ui.text.font.FontWeight under a readable name (font.Alignment, a misnamed FontWeight holder): an a3.l_2 wrapper (field real); Medium.
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class Alignment extends a3.l_2 {
    private Alignment(FontWeight real) {
        super(real);
    }

    public static final Alignment Medium = new Alignment(FontWeight.Companion.getMedium());
}
