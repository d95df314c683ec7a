// Stands for androidx.compose.ui.Alignment.Vertical under a readable name (modifier.VerticalAlignment); m1.i_2 values implement it.
package modifier;

import androidx.compose.ui.Alignment;

public interface VerticalAlignment extends Alignment.Vertical {
}
