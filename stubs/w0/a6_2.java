// Stands for androidx.compose.material3.TextKt (minified as w0.a6_2): a = LocalTextStyle (as an a1.i0_2 over MaterialBridge.TEXT_STYLE, so reading it gives the current real style as the stand-in w2.p0_2); b = Text(String, ...) (Text--4IGK_g) with the params R8 dropped as always-defaulted (fontStyle, onTextLayout) put back as null with their default bits; the Java's $changed / $changed1 / $default ints pass through in the real positions. Values of other families' stub types (modifier, fontWeight, fontFamily, textDecoration, textAlign, style) are taken as Object and unwrapped (MaterialBridge.real / textAlign).
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public class a6_2 {
    private static final MethodHandle TEXT = MaterialBridge.handle(androidx.compose.material3.TextKt.class, "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
            TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final int FONT_STYLE_DEFAULT = 1 << 4;
    private static final int ON_TEXT_LAYOUT_DEFAULT = 1 << 15;

    public static final a1.i0_2 a = new a1.i0_2(MaterialBridge.TEXT_STYLE);

    protected a6_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        MaterialBridge.call(TEXT, text, MaterialBridge.real(modifier), color, fontSize, null, MaterialBridge.real(fontWeight),
                MaterialBridge.real(fontFamily), letterSpacing, MaterialBridge.real(textDecoration),
                MaterialBridge.textAlign(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null,
                MaterialBridge.real(style), composer, changed, changed1, defaults | FONT_STYLE_DEFAULT | ON_TEXT_LAYOUT_DEFAULT);
    }
}
