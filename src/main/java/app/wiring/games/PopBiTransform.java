/*
 * Two-argument callback that draws PopField or RingButton from a PopModel, a k1_2 cast to
 * MutableLongState, a ba.a_2 supplier, a Modifier and a count, and returns kotlin.Unit.INSTANCE.
 * The two constructors differ only in the order of the supplier and Modifier parameters. The
 * (supplier, metrics) order sets selector 0 and the (metrics, supplier) order sets selector 1,
 * which matches the argument order of PopField and RingButton.
 */
package app.wiring.games;

import app.runtime.internal.k1_2;

import ba.a_2;

import androidx.compose.ui.Modifier;

public final class PopBiTransform implements ba.e_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.PopModel model;
    public final k1_2 layout;
    public final a_2 supplier;
    public final Modifier metrics;
    public final int count;

    public PopBiTransform(com.dorrevo.app.tu.games.PopModel model, k1_2 layout, a_2 supplier, Modifier metrics, int count) {
        // This constructor never lets the caller choose the selector, so instances built through
        // it always draw PopField.
        this.selector = 0;
        this.model = model;
        this.layout = layout;
        this.supplier = supplier;
        this.metrics = metrics;
        this.count = count;
    }

    public PopBiTransform(com.dorrevo.app.tu.games.PopModel model, k1_2 layout, Modifier metrics, a_2 supplier, int count) {
        this.selector = 1;
        this.model = model;
        this.layout = layout;
        this.metrics = metrics;
        this.supplier = supplier;
        this.count = count;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        return switch (selector) {
            // layout is cast to MutableLongState at call time, so a k1_2 of another type fails
            // only when invoked. count | 1 sets the lowest bit, which turns 2 into 3.
            case 0 -> { com.dorrevo.app.tu.games.PopScreenKt.PopField(model, (androidx.compose.runtime.MutableLongState) layout, supplier, metrics, (a1.o_2) arg0, a1.b_2.C(count | 1)); yield kotlin.Unit.INSTANCE; }
            default -> { com.dorrevo.app.tu.games.PopScreenKt.RingButton(model, (androidx.compose.runtime.MutableLongState) layout, metrics, supplier, (a1.o_2) arg0, a1.b_2.C(count | 1)); yield kotlin.Unit.INSTANCE; }
        };
    }
}
