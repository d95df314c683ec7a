// Stands for androidx.compose.ui.Modifier.Node (minified as m1.q_2): the real abstract node class itself (isAttached and the rest are inherited), so app nodes extending it are real nodes.
package m1;

import androidx.compose.ui.Modifier;

public abstract class q_2 extends Modifier.Node {
}
