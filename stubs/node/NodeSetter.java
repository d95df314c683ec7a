// Stands for kotlin.jvm.functions.Function2 as the type of the ComposeUiNode.Companion setters under a readable name (node.NodeSetter): the type l2.h_2 implements, so the setters pass as it.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
