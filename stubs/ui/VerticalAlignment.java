// Stands for androidx.compose.ui.Alignment.Vertical under a readable name (ui.VerticalAlignment); m1.i_2 values implement it.
package ui;

import androidx.compose.ui.Alignment;

public interface VerticalAlignment extends Alignment.Vertical {
}
