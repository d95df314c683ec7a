// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name (node.ComposeUiNodeCompanion): Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier (the l2.j_2 values).
package node;

public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    public static final l2.i_2 Constructor = l2.j_2.b;
    public static final l2.h_2 SetMeasurePolicy = l2.j_2.f;
    public static final l2.h_2 SetResolvedCompositionLocals = l2.j_2.e;
    public static final l2.h_2 SetCompositeKeyHash = l2.j_2.g;
    public static final l2.h_2 SetModifier = l2.j_2.d;
}
