/*
 * Forwards a two-argument call to one of two renderers, both given the same captured label,
 * modifier and two ints plus the incoming composer and int. The kind passed to the constructor
 * picks the target: 0 reaches restartTmIconBadge and any other value reaches renderTapBubble.
 */
package app.compose.adapters;

import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.ui.TmComponentsKt;

public final class ComponentsLambda implements ba.e_2 {
    public final int kind; // 0 TmComponentsKt, otherwise EggyFamilyBottomSheetKt
    public final String label;
    public final androidx.compose.ui.Modifier style;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * kind is not checked, so negative or large values all fall to the default branch.
     */
    public ComponentsLambda(String label, androidx.compose.ui.Modifier style, int paddingStart, int paddingEnd, int kind) { this.kind = kind; this.label = label; this.style = style; this.paddingStart = paddingStart; this.paddingEnd = paddingEnd; }

    @Override public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // first must be an a1.o_2 and second a non-null Integer, or the cast or unboxing
                // throws before the target is called.
                a1.o_2 composer = (a1.o_2) first;
                int invocation = ((Integer) second).intValue();
                return TmComponentsKt.restartTmIconBadge(label, style, paddingStart, paddingEnd, composer, invocation);
            }
            default: {
                a1.o_2 composer = (a1.o_2) first;
                int invocation = ((Integer) second).intValue();
                return EggyFamilyBottomSheetKt.renderTapBubble(label, style, paddingStart, paddingEnd, composer, invocation);
            }
        }
    }
}
