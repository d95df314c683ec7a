/*
 * Carries content, a tag and two ints for one of two static functions, restartTmBack or
 * restartTmError. Both constructors take the same types, in content-first or tag-first order, and
 * that order alone sets kind, so choosing the overload chooses the target.
 */
package app.compose.adapters;

import com.dorrevo.app.ui.TmComponentsKt;

public final class TmSlotLambda implements ba.e_2 {
    public final int kind;
    public final ba.a_2 content;
    public final String tag;
    public final int leftPadding;
    public final int rightPadding;

    /**
     * Content-first order selects kind 0, restartTmBack.
     */
    public TmSlotLambda(ba.a_2 content, String tag, int leftPadding, int rightPadding) {
        this.kind = 0;
        this.content = content;
        this.tag = tag;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    /**
     * Tag-first order selects kind 1, restartTmError. Both targets still receive content before
     * tag.
     */
    public TmSlotLambda(String tag, ba.a_2 content, int leftPadding, int rightPadding) {
        this.kind = 1;
        this.tag = tag;
        this.content = content;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    a1.o_2 composer = (a1.o_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // Both targets take the same argument order, so the two branches differ only
                    // in the function called.
                    return TmComponentsKt.restartTmBack(this.content, this.tag, this.leftPadding, this.rightPadding, composer, changed);
                }
            // Only kind 1 reaches here, since kind is final and the constructors set only 0 or 1.
            default:
                {
                    a1.o_2 composer = (a1.o_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return TmComponentsKt.restartTmError(this.content, this.tag, this.leftPadding, this.rightPadding, composer, changed);
                }
        }
    }
}
