package callbacks;

import com.dorrevo.app.ui.TmComponentsKt;

/** R8 lambda group of click callbacks over a callback and a counter state; case 3 counts TmFooter's taps. */
public final class ClickCounterLambda implements ba.a_2<Object> {
    private final int index;
    private final ba.a_2 callback;
    private final Object counter;

    public ClickCounterLambda(int index, ba.a_2 callback, Object counter) {
        this.index = index;
        this.callback = callback;
        this.counter = counter;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 3:
                return TmComponentsKt.onFooterLineClick(callback, (app.runtime.internal.j1_2) counter);
            default:
                throw new IllegalArgumentException("ClickCounterLambda: no lambda " + index);
        }
    }
}
