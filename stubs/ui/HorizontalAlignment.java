// Stands for androidx.compose.ui.Alignment.Horizontal under a readable name (ui.HorizontalAlignment); m1.h_2 values implement it.
package ui;

import androidx.compose.ui.Alignment;

public interface HorizontalAlignment extends Alignment.Horizontal {
}
