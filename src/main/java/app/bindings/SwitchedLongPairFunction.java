/*
 * Stores a long amount and an int index. When invoked, it passes them with the cast call arguments
 * to IntensiveControlsKt.ClockText$lambda$0 for selector 0, or to
 * EggyFamilyBottomSheetKt.renderPlaceholderOvalWithArgs for any other selector.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;

public final class SwitchedLongPairFunction implements ba.e_2 {
    public final int selector;
    public final long amount;
    public final int index;

    public SwitchedLongPairFunction(int index, int selector, long amount) {
        this.selector = selector;
        this.amount = amount;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        // The casts run before the switch, so a bad argument fails the same way whichever branch
        // is selected.
        o_2 composer = (o_2) composerArg;
        int changed = (Integer) changedArg;
        switch (selector) {
            case 0: return IntensiveControlsKt.ClockText$lambda$0(amount, index, composer, changed);
            default: return EggyFamilyBottomSheetKt.renderPlaceholderOvalWithArgs(amount, index, composer, changed);
        }
    }
}
