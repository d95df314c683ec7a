/*
 * Holds a model and a state. On a no-argument invoke it returns
 * IntensiveScreenKt.IntensiveScreenAction(model, state) for selector 0, or onRecordAction(model,
 * state) for any other selector, passing the captured values the same way to both.
 */
package app.bindings;

import app.runtime.internal.l3_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;

public final class SwitchedThunk implements ba.a_2 {
    public final int selector;
    public final IntensiveViewModel model;
    public final l3_2 state;

    public SwitchedThunk(IntensiveViewModel model, l3_2 state, int selector) {
        this.selector = selector;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return IntensiveScreenKt.IntensiveScreenAction(model, state);
            default: return IntensiveScreenKt.onRecordAction(model, state);
        }
    }
}
