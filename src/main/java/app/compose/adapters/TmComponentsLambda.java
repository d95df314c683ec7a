/*
 * Holds the full argument list of a TmComponentsKt screen call and replays it with the incoming
 * composer and int. Kind 0 calls restartTmScreenColumn and every other kind calls restartTmScreen;
 * both take the same eight captured values in the same order.
 */
package app.compose.adapters;

import com.dorrevo.app.ui.TmComponentsKt;

public final class TmComponentsLambda implements ba.e_2 {
    public final int kind; // 0 = renderTmScreenWithArgs, otherwise renderTmScreen
    public final androidx.compose.ui.Modifier state;
    public final boolean enabled;
    public final int paddingStart;
    public final int paddingEnd;
    public final boolean expanded;
    public final ba.f_2 content;
    public final int paddingTop;
    public final int paddingBottom;

    /**
     * Parameter order matches the targets' order, so a new argument must go in the same place here
     * and in both calls below.
     */
    public TmComponentsLambda(androidx.compose.ui.Modifier state, boolean enabled, int paddingStart, int paddingEnd, boolean expanded, ba.f_2 content, int paddingTop, int paddingBottom, int kind) { this.kind = kind; this.state = state; this.enabled = enabled; this.paddingStart = paddingStart; this.paddingEnd = paddingEnd; this.expanded = expanded; this.content = content; this.paddingTop = paddingTop; this.paddingBottom = paddingBottom; }

    @Override public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // first must be an a1.o_2 and second a non-null Integer, or the cast or unboxing
                // throws.
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                return TmComponentsKt.restartTmScreenColumn(state, enabled, paddingStart, paddingEnd, expanded, content, paddingTop, paddingBottom, composer, it);
            }
            default: {
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                // content, a ba.f_2, is passed through unchanged between expanded and paddingTop.
                return TmComponentsKt.restartTmScreen(state, enabled, paddingStart, paddingEnd, expanded, content, paddingTop, paddingBottom, composer, it);
            }
        }
    }
}
