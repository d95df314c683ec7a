// Stands for androidx.compose.ui.node.ComposeUiNode under a readable name (node.ComposeUiNode): Companion = the real companion (the Java only calls getClass on it); Constructor/CONSTRUCTOR, SetMeasurePolicy/SET_MEASURE_POLICY, SetResolvedCompositionLocals/SET_LOCAL_MAP, SetCompositeKeyHash/SET_KEY_HASH, SetModifier/SET_MODIFIER = the companion's constructor and setters (the l2.j_2 values).
package node;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final l2.i_2 Constructor = l2.j_2.b;
    public static final l2.h_2 SetMeasurePolicy = l2.j_2.f;
    public static final l2.h_2 SetResolvedCompositionLocals = l2.j_2.e;
    public static final l2.h_2 SetCompositeKeyHash = l2.j_2.g;
    public static final l2.h_2 SetModifier = l2.j_2.d;
    public static final l2.i_2 CONSTRUCTOR = l2.j_2.b;
    public static final l2.h_2 SET_MEASURE_POLICY = l2.j_2.f;
    public static final l2.h_2 SET_LOCAL_MAP = l2.j_2.e;
    public static final l2.h_2 SET_KEY_HASH = l2.j_2.g;
    public static final l2.h_2 SET_MODIFIER = l2.j_2.d;
}
