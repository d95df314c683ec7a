/*
 * Pairs an IntensiveViewModel with a Function0. When invoked, it passes both to
 * IntensiveScreenKt.onFinish if variant is 0 or to IntensiveScreenKt.onRestart for any other
 * value, and returns whatever that call returns.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;

public final class IntensiveDelegateAction implements ba.a_2 {
    public final int variant;
    public final IntensiveViewModel model;
    /**
     * The stored action is not run here; the chosen function receives it.
     */
    public final kotlin.jvm.functions.Function0 action;

    public IntensiveDelegateAction(IntensiveViewModel model, kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.model = model;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.onFinish(this.model, this.action);
            default:
                return IntensiveScreenKt.onRestart(this.model, this.action);
        }
    }
}
