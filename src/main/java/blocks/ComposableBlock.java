package blocks;

import app.runtime.internal.o_2;
import com.dorrevo.app.feature.messages.ComposableSingletons$MessagesBadgeKt;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of composable blocks (composer, changed) picked by index: 0 is the messages
 * badge's padded window.
 */
public final class ComposableBlock implements Function2<Object, Object, Object> {
    private final int index;

    public ComposableBlock(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 0:
                return ComposableSingletons$MessagesBadgeKt.invokePadScaledBadge((o_2) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("ComposableBlock: no lambda " + index);
        }
    }
}
