// Stands for androidx.compose.ui.node.SemanticsModifierNode (minified as l2.v1_2): K(receiver) = applySemantics as the Java implements it; the real applySemantics hands Compose's receiver (a SemanticsConfiguration) to K as a t2.l_2 wrapper, so the Java's (t2.l_2) cast holds.
package l2;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface v1_2 extends SemanticsModifierNode {
    void K(t2.z_2 receiver);

    @Override
    default void applySemantics(SemanticsPropertyReceiver receiver) {
        K(t2.l_2.wrap(receiver));
    }
}
