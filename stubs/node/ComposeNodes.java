// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name (node.ComposeNodes): constructor, setMeasurePolicy, setCompositionLocalMap (= SetResolvedCompositionLocals), setCompositeKeyHash, setModifier (the l2.j_2 values).
package node;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final l2.i_2 constructor = l2.j_2.b;
    public static final l2.h_2 setMeasurePolicy = l2.j_2.f;
    public static final l2.h_2 setCompositionLocalMap = l2.j_2.e;
    public static final l2.h_2 setCompositeKeyHash = l2.j_2.g;
    public static final l2.h_2 setModifier = l2.j_2.d;
}
