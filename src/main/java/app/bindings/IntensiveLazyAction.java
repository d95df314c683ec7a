/*
 * Captures an IntensiveViewModel, a Function0 and a ScreenState for a no-argument action. Its
 * invoke calls IntensiveScreenKt.onBack for variant 0, onNext for variant 1 and onClose for every
 * other variant, each with all three captured values in the same order.
 */
package app.bindings;

import app.runtime.internal.ScreenState;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;

public final class IntensiveLazyAction implements ba.a_2 {
    public final int variant;
    public final IntensiveViewModel model;
    public final kotlin.jvm.functions.Function0 action;
    public final ScreenState state;

    public IntensiveLazyAction(IntensiveViewModel model, kotlin.jvm.functions.Function0 action, ScreenState state, int variant) {
        this.variant = variant;
        this.model = model;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.onBack(this.model, this.action, this.state);
            case 1:
                return IntensiveScreenKt.onNext(this.model, this.action, this.state);
            // Negative or unexpected variants close rather than fail.
            default:
                return IntensiveScreenKt.onClose(this.model, this.action, this.state);
        }
    }
}
