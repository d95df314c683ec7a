// Stands for androidx.compose.ui.text.input.OffsetMapping (minified as b3.s_2): extends the real interface; u(offset) = originalToTransformed.
package b3;

import androidx.compose.ui.text.input.OffsetMapping;

public interface s_2 extends OffsetMapping {
    default int u(int offset) {
        return originalToTransformed(offset);
    }
}
