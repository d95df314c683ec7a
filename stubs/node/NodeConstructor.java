// Stands for kotlin.jvm.functions.Function0 as the type of ComposeUiNode.Companion.Constructor under a readable name (node.NodeConstructor): alias of l2.i_2 (holds the real constructor; invoke forwards).
package node;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor extends l2.i_2 {
    public NodeConstructor(Function0 real) {
        super(real);
    }
}
