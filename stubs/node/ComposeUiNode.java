// Stands for androidx.compose.ui.node.ComposeUiNode under a readable name (node.ComposeUiNode): Companion = the real companion (the Java only calls getClass on it); Constructor/CONSTRUCTOR, SetMeasurePolicy/SET_MEASURE_POLICY, SetResolvedCompositionLocals/SET_LOCAL_MAP, SetCompositeKeyHash/SET_KEY_HASH, SetModifier/SET_MODIFIER = the companion's constructor and setters over the l2.j_2 values' real ones (Constructor a NodeFactory, the Set* fields NodeSetters; the upper-case names the l2.j_2 values themselves).
package node;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFactory Constructor = new l2.i_2(l2.j_2.b.real);
    public static final NodeSetter SetMeasurePolicy = new l2.h_2(l2.j_2.f.real);
    public static final NodeSetter SetResolvedCompositionLocals = new l2.h_2(l2.j_2.e.real);
    public static final NodeSetter SetCompositeKeyHash = new l2.h_2(l2.j_2.g.real);
    public static final NodeSetter SetModifier = new l2.h_2(l2.j_2.d.real);
    public static final l2.i_2 CONSTRUCTOR = l2.j_2.b;
    public static final l2.h_2 SET_MEASURE_POLICY = l2.j_2.f;
    public static final l2.h_2 SET_LOCAL_MAP = l2.j_2.e;
    public static final l2.h_2 SET_KEY_HASH = l2.j_2.g;
    public static final l2.h_2 SET_MODIFIER = l2.j_2.d;
}
