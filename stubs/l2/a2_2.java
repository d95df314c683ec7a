// Stands for androidx.compose.ui.node.TraversableNode (minified as l2.a2_2): extends the real interface.
package l2;

import androidx.compose.ui.node.TraversableNode;

public interface a2_2 extends TraversableNode {
}
