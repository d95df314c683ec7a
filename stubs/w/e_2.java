// Stands for androidx.compose.foundation.layout.FlowLayoutKt, SpacerKt and WindowInsetsPadding_androidKt (merged and minified as w.e_2): b = FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, default), c = FlowRow with an overflow (the deprecated overload; item alignment and limits at their defaults, only the force bit of changed kept since the parameter positions differ), d(composer, modifier) = Spacer(modifier) (arguments reordered by the minifier), l = systemBarsPadding. FlowRow content gets its FlowRowScope as a w.n0_2 (app.runtime.internal.FoundationScopes).
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.runtime.internal.FoundationScopes;
import kotlin.jvm.functions.Function3;

public final class e_2 {
    private e_2() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                (Function3) FoundationScopes.content(content), composer, changed, defaults);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow = overflow, content). */
    @SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
    public static void c(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            m0_2 overflow, Function3 content, Composer composer, int changed) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, Alignment.Companion.getTop(), Integer.MAX_VALUE,
                Integer.MAX_VALUE, overflow.real, (Function3) FoundationScopes.content(content), composer, changed & 1, 0);
    }

    /** Spacer(modifier). */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** systemBarsPadding(). */
    public static Modifier l(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
