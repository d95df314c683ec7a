// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified as z_2): extends the real interface; the receivers Compose hands to semantics blocks reach the Java as t2.l_2 wrappers (see t2.n_2, l2.v1_2).
package t2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface z_2 extends SemanticsPropertyReceiver {
}
