/*
 * Adapts a two-argument call into one of two badge renderers, chosen by which constructor built
 * the instance. The stored count, style and size are forwarded along with the incoming composer
 * and int.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.ui.TmComponentsKt;

public final class BadgeLambda implements ba.e_2 {
    public final int kind; // 0 TmComponentsKt, otherwise MessagesBadgeKt
    public final ba.a_2 style;
    public final int count;
    public final int size;

    /**
     * Parameter order picks the target: style first gives kind 0 (restartTmFooter), count first
     * gives kind 1 (callMessagesBell).
     */
    public BadgeLambda(ba.a_2 style, int count, int size) { this.kind = 0; this.style = style; this.count = count; this.size = size; }
    public BadgeLambda(int count, ba.a_2 style, int size) { this.kind = 1; this.count = count; this.style = style; this.size = size; }
    @Override public Object invoke(Object first, Object second) {
        // The second argument must be a non-null Integer; unboxing a null throws before either
        // target runs.
        a1.o_2 c = (a1.o_2) first; int it = ((Integer) second).intValue();
        switch (kind) {
            case 0: return TmComponentsKt.restartTmFooter(count, style, size, c, it);
            default: return MessagesBadgeKt.callMessagesBell(count, style, size, c, it);
        }
    }
}
