// Stands for androidx.compose.ui.node.DelegatableNode (minified as l2.m_2): extends the real interface, so app nodes (Modifier.Node subclasses) typed m_2 are real DelegatableNodes.
package l2;

import androidx.compose.ui.node.DelegatableNode;

public interface m_2 extends DelegatableNode {
}
