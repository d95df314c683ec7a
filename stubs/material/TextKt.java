// Stands for androidx.compose.material3.TextKt under a readable name (material.TextKt): alias of w0.a6_2; Text = b = Text(String, ...).
package material;

import androidx.compose.runtime.Composer;

public final class TextKt extends w0.a6_2 {
    private TextKt() {
    }

    /**
     * Has no fontStyle or onTextLayout parameters, unlike material3's Text.
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
