// Stands for androidx.compose.ui.Alignment (minified as m1.e_2): the 2-D alignment interface; m1.j_2 values implement it and pass into real APIs as Alignment.
package m1;

import androidx.compose.ui.Alignment;

public interface e_2 extends Alignment {
}
