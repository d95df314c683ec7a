/*
 * One class stands in for four composable blocks that take a composer and a changed value. The
 * index fixed at construction selects which ComposableSingletons function invoke calls. invoke
 * casts the composer to o_2, unboxes changed, and returns the chosen function's result.
 */
package dispatch;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.ComposableSingletons$CopySentenceMenuKt;
import com.dorrevo.app.ui.ComposableSingletons$PrivacyConsentDialogKt;
import com.dorrevo.app.ui.ComposableSingletons$TmComponentsKt;

import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of unscoped composable content (composer, changed), picked by index: 1 and 2 are
 * the copy menu's item labels, 3 the privacy dialog's title, 4 TmSubPageHeader's back icon.
 */
public final class DispatchLambda implements ba.e_2<Object, Object, Object> {
    /**
     * The constructor sets this once and every invoke reads it, so a given instance always runs
     * the same block.
     */
    private final int index;

    public DispatchLambda(int index) {
        this.index = index;
    }

    /**
     * changed must be a non-null Integer because intValue() unboxes it: a null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 1:
                return ComposableSingletons$CopySentenceMenuKt.copyEnglishText((o_2) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$CopySentenceMenuKt.copyChineseText((o_2) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$PrivacyConsentDialogKt.titleText((o_2) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$TmComponentsKt.backIcon((o_2) composer, ((Integer) changed).intValue());
            // An index outside 1 to 4 is caught only here, when the block runs, and not when the
            // instance is built.
            default:
                throw new IllegalArgumentException("DispatchLambda: no lambda " + index);
        }
    }
}
