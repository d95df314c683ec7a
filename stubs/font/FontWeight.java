// Stands for androidx.compose.ui.text.font.FontWeight under a readable name (font.FontWeight): an a3.l_2 wrapper (field real); e = W500, f = W600, h = W800 (the a3.l_2 letters), Medium, SemiBold, Bold.
package font;

public final class FontWeight extends a3.l_2 {
    private FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }

    public static final FontWeight e = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getW500());
    public static final FontWeight f = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getW600());
    public static final FontWeight h = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getW800());
    public static final FontWeight Medium = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public static final FontWeight SemiBold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final FontWeight Bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
}
