package dispatch;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.ComposableSingletons$TmComponentsKt;

import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of unscoped composable content (composer, changed), picked by index; case 4 is
 * TmSubPageHeader's back icon.
 */
public final class DispatchLambda implements ba.e_2<Object, Object, Object> {
    private final int index;

    public DispatchLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 4:
                return ComposableSingletons$TmComponentsKt.backIcon((o_2) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("DispatchLambda: no lambda " + index);
        }
    }
}
