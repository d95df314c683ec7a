// Stands for androidx.compose.foundation.text.selection.TextSelectionColorsKt (readable name in a made-up package): textSelectionColors = LocalTextSelectionColors (the real local).
package selection;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SelectionLocals {
    public static final ProvidableCompositionLocal<TextSelectionColors> textSelectionColors = TextSelectionColorsKt.getLocalTextSelectionColors();

    private SelectionLocals() {
    }
}
