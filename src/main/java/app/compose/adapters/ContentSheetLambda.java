/*
 * Binds a title string and routes a three-argument call to one of three title renderers. The kind
 * chosen at construction decides both the target and the type the first argument must have. The
 * title is always passed first, followed by the scope, the composer and the unboxed int.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.ui.TmComponentsKt;

public final class ContentSheetLambda implements ba.f_2 {
    public final int kind; // 0 renderTmBackLabel, 1 titleText, otherwise renderBubbleText
    public final String title;

    /**
     * Kinds 0 and 1 pick their own branches; every other value, negative included, selects
     * renderBubbleText.
     */
    public ContentSheetLambda(String title, int kind) { this.kind = kind; this.title = title; }

    @Override public Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a w.o1_2 as the first argument, so passing the scope meant for
                // another kind fails at this cast.
                w.o1_2 rowScope = (w.o1_2) first;
                a1.o_2 composable = (a1.o_2) second;
                int i = ((Integer) third).intValue();
                return TmComponentsKt.tmBackLabel(title, rowScope, composable, i);
            }
            case 1: {
                // Kind 1 takes a w.v_2 and calls titleText.
                w.v_2 columnScope = (w.v_2) first;
                a1.o_2 composable = (a1.o_2) second;
                int i = ((Integer) third).intValue();
                return MembershipScreenKt.titleText(title, columnScope, composable, i);
            }
            default: {
                // All other kinds need an AnimatedVisibilityScope as the first argument.
                androidx.compose.animation.AnimatedVisibilityScope columnScope = (androidx.compose.animation.AnimatedVisibilityScope) first;
                a1.o_2 composable = (a1.o_2) second;
                int i = ((Integer) third).intValue();
                return EggyFamilyBottomSheetKt.renderBubbleText(title, columnScope, composable, i);
            }
        }
    }
}
