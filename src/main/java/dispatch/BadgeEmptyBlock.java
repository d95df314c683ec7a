package dispatch;

import app.runtime.internal.o_2;
import com.dorrevo.app.feature.messages.ComposableSingletons$MessagesBadgeKt;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of composable blocks (composer, changed) picked by index: 29 is the messages
 * badge's empty drag handle (a bare BottomSheetDefaults drag handle).
 */
public final class BadgeEmptyBlock implements Function2<Object, Object, Object> {
    private final int index;

    public BadgeEmptyBlock(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 29:
                return ComposableSingletons$MessagesBadgeKt.invokeBadgeEmpty((o_2) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("BadgeEmptyBlock: no lambda " + index);
        }
    }
}
