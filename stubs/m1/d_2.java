// Stands for androidx.compose.ui.Alignment.Horizontal (minified as m1.d_2): the horizontal alignment interface; m1.h_2 values implement it.
package m1;

import androidx.compose.ui.Alignment;

public interface d_2 extends Alignment.Horizontal {
}
