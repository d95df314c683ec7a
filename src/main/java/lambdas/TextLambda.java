package lambdas;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function3;

/** R8 lambda group of row-scoped content (scope, composer, changed) over a text; case 0 is TmBack's label. */
public final class TextLambda implements ba.f_2<Object, Object, Object, Object> {
    private final String text;
    private final int index;

    public TextLambda(String text, int index) {
        this.text = text;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (index) {
            case 0:
                return TmComponentsKt.tmBackLabel(text, (w.o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("TextLambda: no lambda " + index);
        }
    }
}
