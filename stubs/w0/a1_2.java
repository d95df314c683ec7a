// Stands for androidx.compose.material3.MaterialThemeKt (minified as w0.a1_2): a(colorScheme, shapes, typography, content) = MaterialTheme with the scheme's real ColorScheme; R8 folded the $default mask (shapes and typography always defaulted, 6), so the shapes / typography arguments are the unused placeholders they are in the Java.
package w0;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import app.runtime.internal.ComposeBridge;
import kotlin.jvm.functions.Function2;

public final class a1_2 {
    private static final int DEFAULTS = 0b110;

    private a1_2() {
    }

    public static void a(f0_2 colorScheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.real, null, null, (Function2) ComposeBridge.content(content), composer, changed,
                DEFAULTS);
    }
}
