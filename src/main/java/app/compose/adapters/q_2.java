package app.compose.adapters;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.PadScaleKt;

import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of restart blocks (composer, changed), picked by the last argument. Case 0
 * recomposes PadScaleKt.PadContentColumn with the arguments it was first called with
 * (ListScreenLambda kind 0 is the same block).
 */
public final class q_2 implements ba.e_2<Object, Object, Object> {
    private final androidx.compose.ui.Modifier modifier;
    private final w.j_2 arrangement;
    private final m1.d_2 alignment;
    private final boolean flag;
    private final ba.f_2 content;
    private final int changed;
    private final int defaults;
    private final int index;

    public q_2(androidx.compose.ui.Modifier modifier, w.j_2 arrangement, m1.d_2 alignment, boolean flag, ba.f_2 content,
            int changed, int defaults, int index) {
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return PadScaleKt.recomposePadContentColumn(modifier, arrangement, alignment, flag, content, changed,
                        defaults, (o_2) composer, ((Integer) force).intValue());
            default:
                throw new IllegalArgumentException("q_2: no lambda " + index);
        }
    }
}
