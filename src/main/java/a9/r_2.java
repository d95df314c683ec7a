package a9;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.PadScaleKt;

import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of restart blocks (composer, changed) over an int and a content lambda, picked by
 * the second argument. Case 0 recomposes PadScaleKt.PadScaledWindow (PadScaleLambda kind 0 is the
 * same block).
 */
public final class r_2 implements ba.e_2<Object, Object, Object> {
    private final int changed;
    private final int index;
    private final ba.e_2 content;

    public r_2(int changed, int index, ba.e_2 content) {
        this.changed = changed;
        this.index = index;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return PadScaleKt.recomposePadScaledWindow(content, changed, (o_2) composer, ((Integer) force).intValue());
            default:
                throw new IllegalArgumentException("r_2: no lambda " + index);
        }
    }
}
