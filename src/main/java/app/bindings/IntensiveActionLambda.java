/*
 * Turns a Function1 callback, an IntensiveViewModel and an int number into a no-argument action.
 * Its invoke hands all three to IntensiveScreenKt's selectAtIndex for variant 0, playAtIndex for
 * variant 1 and openAtIndex for anything else.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;

public final class IntensiveActionLambda implements ba.a_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final IntensiveViewModel model;
    /**
     * Passed unchanged to whichever function runs; nothing here checks its range.
     */
    public final int number;

    public IntensiveActionLambda(kotlin.jvm.functions.Function1 callback, IntensiveViewModel model, int number, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.model = model;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.selectAtIndex(this.callback, this.model, this.number);
            case 1:
                return IntensiveScreenKt.playAtIndex(this.callback, this.model, this.number);
            default:
                return IntensiveScreenKt.openAtIndex(this.callback, this.model, this.number);
        }
    }
}
