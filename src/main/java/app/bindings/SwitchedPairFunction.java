/*
 * Wraps one of three row functions as a two-argument function. Each receives title, showHeader,
 * showFooter, content and count in that order, followed by the two call arguments. The first
 * constructor fixes selector 0, which calls ClozeBodyKt.Blank$lambda$3. The second takes a
 * selector, where 1 picks renderPasswordRowAt and any other value picks renderPasswordRow.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;

public final class SwitchedPairFunction implements ba.e_2 {
    public final int selector;
    public final String title;
    public final boolean showHeader;
    public final boolean showFooter;
    public final ba.a_2 content;
    public final int count;

    public SwitchedPairFunction(String title, boolean showHeader, boolean showFooter, ba.a_2 content, int count) {
        this.selector = 0;
        this.title = title;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.content = content;
        this.count = count;
    }

    /**
     * This constructor lists the two flags before title, unlike the first constructor, so callers
     * must match this order; selector 0 here also reaches Blank$lambda$3.
     */
    public SwitchedPairFunction(boolean showHeader, boolean showFooter, String title, ba.a_2 content, int count, int selector) {
        this.selector = selector;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.title = title;
        this.content = content;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return ClozeBodyKt.Blank$lambda$3(title, showHeader, showFooter, content, count, composer, changed);
            }
            case 1: {
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return ProfileScreenKt.renderPasswordRowAt(title, showHeader, showFooter, content, count, composer, changed);
            }
            default: {
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                // This includes selector values outside 0 and 1, negatives among them.
                return ProfileScreenKt.renderPasswordRow(title, showHeader, showFooter, content, count, composer, changed);
            }
        }
    }
}
