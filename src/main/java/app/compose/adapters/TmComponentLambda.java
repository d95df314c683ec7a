/*
 * Replays a captured label, modifier and three ints into TmComponentsKt when called with a
 * composer and an int: kind 0 calls restartTmTitle and any other value calls restartTmSubtle, both
 * with identical arguments.
 */
package app.compose.adapters;

import com.dorrevo.app.ui.TmComponentsKt;

public final class TmComponentLambda implements ba.e_2 {
    public final int kind; // 0 renderTmTitle, otherwise renderTmSubtle
    public final String label;
    public final androidx.compose.ui.Modifier state;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;

    /**
     * kind comes last, after the values that both targets share.
     */
    public TmComponentLambda(String label, androidx.compose.ui.Modifier state, int paddingStart, int paddingEnd, int paddingTop, int kind) { this.kind = kind; this.label = label; this.state = state; this.paddingStart = paddingStart; this.paddingEnd = paddingEnd; this.paddingTop = paddingTop; }

    @Override public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // A non-Integer or null second argument throws before either renderer is reached.
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                return TmComponentsKt.restartTmTitle(label, state, paddingStart, paddingEnd, paddingTop, composer, it);
            }
            default: {
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                return TmComponentsKt.restartTmSubtle(label, state, paddingStart, paddingEnd, paddingTop, composer, it);
            }
        }
    }
}
