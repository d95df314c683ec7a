// Stands for androidx.compose.ui.node.ComposeUiNode (minified as l2.k_2): m = the static Companion (the Java only reads it, m.getClass()).
package l2;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    private k_2() {
    }

    public static final ComposeUiNode.Companion m = ComposeUiNode.Companion;
}
