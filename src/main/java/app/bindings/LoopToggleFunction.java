/*
 * Binds five captured values into a two-argument function whose selector chooses between
 * ClozeLoopToggleKt.recomposeLoopToggleButton and DictationUiKt.dictationChip. Both functions
 * receive the same four fields in the same order, plus the two call arguments.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.ClozeLoopToggleKt;
import com.dorrevo.app.tu.dictation.DictationUiKt;

public final class LoopToggleFunction implements ba.e_2 {
    public final int selector;
    public final boolean enabled;
    public final boolean active;
    public final ba.a_2 content;
    public final int index;

    /**
     * The selector is the last parameter, yet it is the only value that decides which function
     * runs.
     */
    public LoopToggleFunction(boolean enabled, boolean active, ba.a_2 content, int index, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.active = active;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return ClozeLoopToggleKt.recomposeLoopToggleButton(enabled, active, content, index, composer, changed);
            }
            // Any selector other than 0, including negative values, reaches dictationChip.
            default: {
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return DictationUiKt.dictationChip(enabled, active, content, index, composer, changed);
            }
        }
    }
}
