/*
 * No-argument callback that pairs a PopModel with a k1_2, which invoke casts to MutableLongState.
 * It returns the result of remainingSeconds for selector 0, remainingDeadlineSeconds for 1, or
 * isDeadlineSoon for any other selector.
 */
package app.wiring.games;

import app.runtime.internal.k1_2;

import ba.a_2;

public final class PopSupplier implements a_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.PopModel model;
    public final k1_2 layout;

    public PopSupplier(com.dorrevo.app.tu.games.PopModel model, k1_2 layout, int selector) {
        this.selector = selector;
        this.model = model;
        this.layout = layout;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            // The cast runs on every invoke, so a layout of another type throws ClassCastException
            // on each call rather than at construction.
            case 0 -> com.dorrevo.app.tu.games.PopScreenKt.remainingSeconds(model, (androidx.compose.runtime.MutableLongState) layout);
            case 1 -> com.dorrevo.app.tu.games.PopScreenKt.remainingDeadlineSeconds(model, (androidx.compose.runtime.MutableLongState) layout);
            default -> com.dorrevo.app.tu.games.PopScreenKt.isDeadlineSoon(model, (androidx.compose.runtime.MutableLongState) layout);
        };
    }
}
