/*
 * Wraps one of four render functions as a two-argument function, chosen by selector and fed from
 * the untyped target, first and second fields plus the enabled flag. The general constructor
 * accepts any selector with Object values, so their types are checked only when the casts run
 * inside invoke. The GameBarGate constructor fixes selector 3. Every branch returns the render
 * call's result directly.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.GameBarGate;
import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.WordCard;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.update.UpdateDialogKt;

public final class SwitchedFlagFunction implements ba.e_2 {
    public final int selector;
    public final Object target;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    /**
     * No type checking happens here: a mismatch between the selector and the stored values shows
     * up as a ClassCastException on the first invoke.
     */
    public SwitchedFlagFunction(Object target, boolean enabled, Object first, Object second, int selector) {
        this.selector = selector;
        this.target = target;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    public SwitchedFlagFunction(boolean enabled, GameBarGate target, a1.l1_2 first, a1.l1_2 second) {
        this.selector = 3;
        this.enabled = enabled;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0: {
                WordCard target = (WordCard) this.target;
                ba.a_2 first = (ba.a_2) this.first;
                ba.a_2 second = (ba.a_2) this.second;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return IntensiveScreenKt.wordCardContent(target, enabled, first, second, composer, changed);
            }
            case 1: {
                // Kept as a boxed Boolean, so a null target is passed through rather than unboxed.
                Boolean target = (Boolean) this.target;
                ba.c_2 first = (ba.c_2) this.first;
                ba.c_2 second = (ba.c_2) this.second;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return ProfileScreenKt.renderAssessConsentSwitchContent(target, enabled, first, second, composer, changed);
            }
            case 2: {
                String target = (String) this.target;
                String first = (String) this.first;
                a1.l1_2 second = (a1.l1_2) this.second;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return UpdateDialogKt.renderUpdateMessage(target, enabled, first, second, composer, changed);
            }
            // Reached by the GameBarGate constructor's selector 3 and by any value other than 0, 1
            // or 2 given to the general constructor.
            default: {
                GameBarGate target = (GameBarGate) this.target;
                a1.l1_2 first = (a1.l1_2) this.first;
                a1.l1_2 second = (a1.l1_2) this.second;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                // Unlike the other branches, renderTabBar takes enabled before target.
                return MainActivity.renderTabBar(enabled, target, first, second, composer, changed);
            }
        }
    }
}
