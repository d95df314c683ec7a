// Stands for androidx.compose.foundation.text.selection.TextSelectionColorsKt (minified as p0.d0_2): a = LocalTextSelectionColors, as the runtime stubs' local wrapper (a1.i0_2).
package p0;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

public final class d0_2 {
    public static final a1.i0_2 a = new a1.i0_2(TextSelectionColorsKt.getLocalTextSelectionColors());

    private d0_2() {
    }
}
