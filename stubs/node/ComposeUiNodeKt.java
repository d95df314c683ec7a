// Stands for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under a readable name (node.ComposeUiNodeKt): constructor (as a NodeConstructor), setMeasurePolicy, setLocalMap (= SetResolvedCompositionLocals), setCompositeKeyHash, setModifier (as NodeSetters), each over the real companion value of l2.j_2.
package node;

public final class ComposeUiNodeKt {
    private ComposeUiNodeKt() {
    }

    public static final NodeConstructor constructor = new NodeConstructor(l2.j_2.b.real);
    public static final NodeSetter setMeasurePolicy = new l2.h_2(l2.j_2.f.real);
    public static final NodeSetter setLocalMap = new l2.h_2(l2.j_2.e.real);
    public static final NodeSetter setCompositeKeyHash = new l2.h_2(l2.j_2.g.real);
    public static final NodeSetter setModifier = new l2.h_2(l2.j_2.d.real);
}
