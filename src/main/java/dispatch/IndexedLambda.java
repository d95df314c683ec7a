package dispatch;

import app.runtime.internal.Composer;
import com.dorrevo.app.feature.entitlement.ComposableSingletons$PayChannelSheetKt;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of composable blocks (composer, changed) picked by index: 13 is the pay channel
 * sheet's drag-handle spacer, 14 its padded window around that spacer.
 */
public final class IndexedLambda implements ba.e_2<Object, Object, Object> {
    private final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 13:
                return ComposableSingletons$PayChannelSheetKt.spacerContent((Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$PayChannelSheetKt.padScaledWindowContent((Composer) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("IndexedLambda: no lambda " + index);
        }
    }
}
