// Stands for kotlin.jvm.functions.Function2 as the type of the ComposeUiNode.Companion setters under a readable name (node.NodeSetter): alias of l2.h_2 (holds the real setter; invoke forwards).
package node;

import kotlin.jvm.functions.Function2;

public final class NodeSetter extends l2.h_2 {
    public NodeSetter(Function2 real) {
        super(real);
    }
}
