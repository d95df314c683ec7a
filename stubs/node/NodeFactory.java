// Stands for kotlin.jvm.functions.Function0 as the type of ComposeUiNode.Companion.Constructor under a readable name (node.NodeFactory): the type l2.i_2 implements, so the constructor passes as it.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
