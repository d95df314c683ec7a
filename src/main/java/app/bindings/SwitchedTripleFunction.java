/*
 * Packs the arguments for either a cloze line or the intensive phase actions into a three-argument
 * function, and each constructor fixes the selector. The first constructor sets 1 and the second
 * sets 0. The Object-typed fields hold whichever types that constructor received. On invoke, the
 * fields and the first call argument are cast back to those types before being forwarded.
 */
package app.bindings;

import app.runtime.internal.l3_2;
import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.feature.intensive.IntensivePhase;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.dictation.DictationModel;

import java.util.List;
import java.util.Set;

import w.v_2;

public final class SwitchedTripleFunction implements ba.f_2 {
    public final int selector;
    public final Object phase;
    public final Object model;
    public final Object filter;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Sets selector 1, so these values always reach phaseActions, which receives index right after
     * model.
     */
    public SwitchedTripleFunction(IntensivePhase phase, IntensiveViewModel model, int index, ba.c_2 filter, l3_2 primary, l3_2 secondary, a1.l1_2 extra) {
        this.selector = 1;
        this.phase = phase;
        this.model = model;
        this.index = index;
        this.filter = filter;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Sets selector 0, so these values reach ClozeLine$lambda$0, where index follows filter;
     * secondary is a boxed Integer and can carry null.
     */
    public SwitchedTripleFunction(List phase, DictationModel model, Set filter, int index, kotlin.Pair primary, Integer secondary, ba.e_2 extra) {
        this.selector = 0;
        this.phase = phase;
        this.model = model;
        this.filter = filter;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Because the constructors set only 0 or 1, the default branch handles exactly selector 1.
        switch (selector) {
            case 0: {
                List phase = (List) this.phase;
                DictationModel model = (DictationModel) this.model;
                Set filter = (Set) this.filter;
                kotlin.Pair primary = (kotlin.Pair) this.primary;
                Integer secondary = (Integer) this.secondary;
                ba.e_2 extra = (ba.e_2) this.extra;
                // The first call argument is cast to w.n0_2 here but to v_2 in the other branch,
                // so the caller must supply the scope type that matches the selector.
                w.n0_2 rowScope = (w.n0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return ClozeBodyKt.ClozeLine$lambda$0(phase, model, filter, index, primary, secondary, extra, rowScope, composer, changed);
            }
            default: {
                IntensivePhase phase = (IntensivePhase) this.phase;
                IntensiveViewModel model = (IntensiveViewModel) this.model;
                ba.c_2 filter = (ba.c_2) this.filter;
                l3_2 primary = (l3_2) this.primary;
                l3_2 secondary = (l3_2) this.secondary;
                a1.l1_2 extra = (a1.l1_2) this.extra;
                v_2 columnScope = (v_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return IntensiveScreenKt.phaseActions(phase, model, index, filter, primary, secondary, extra, columnScope, composer, changed);
            }
        }
    }
}
