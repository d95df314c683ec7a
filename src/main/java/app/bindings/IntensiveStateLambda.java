/*
 * Adapts an IntensiveViewModel to a one-argument callback. Invoke casts the argument to Boolean,
 * IntensivePhase, RuntimeValue or Throwable for variant 0, 1, 2 or any other value, and passes the
 * model and the argument to the matching handler.
 */
package app.bindings;

import app.runtime.internal.RuntimeValue;

import com.dorrevo.app.feature.intensive.IntensivePhase;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;

public final class IntensiveStateLambda implements ba.c_2 {
    public final int variant;
    public final IntensiveViewModel model;

    public IntensiveStateLambda(IntensiveViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        // A mismatched argument type surfaces as ClassCastException inside invoke, not when the
        // instance is built.
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.onToggle(this.model, (Boolean) p1);
            case 1:
                return IntensiveScreenKt.onPhaseChange(this.model, (IntensivePhase) p1);
            case 2:
                return IntensiveScreenKt.onValueChange(this.model, (RuntimeValue) p1);
            default:
                return IntensiveViewModel.onError(this.model, (Throwable) p1);
        }
    }
}
