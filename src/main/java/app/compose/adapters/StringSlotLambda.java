/*
 * Pairs a stored label with a kind and dispatches two-argument calls. Six of the seven kinds read
 * the arguments as a1.o_2 and an Integer, and pass the label with them to a static function. Kind
 * 1 reads both arguments as ClozeText.BlankKey values and returns ClozeText.compareBySeed applied
 * to the label and the two keys.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.intensive.ClozeText;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.CopySentenceMenuKt;

public final class StringSlotLambda implements ba.e_2 {
    public final int kind;
    public final String label;

    public StringSlotLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    a1.o_2 composer = (a1.o_2) first;
                    int changed = ((Integer) second).intValue();
                    return CopySentenceMenuKt.p(this.label, composer, changed);
                }
            case 1:
                {
                    // Calling kind 1 with a composer and an Integer fails these BlankKey casts.
                    // Likewise, calling any other kind with keys fails its composer cast.
                    ClozeText.BlankKey blankKey = (ClozeText.BlankKey) first;
                    return ClozeText.compareBySeed(this.label, blankKey, (ClozeText.BlankKey) second);
                }
            case 2:
                {
                    a1.o_2 composer = (a1.o_2) first;
                    int changed = ((Integer) second).intValue();
                    return AccountBindScreenKt.d(this.label, composer, changed);
                }
            case 3:
                {
                    a1.o_2 composer = (a1.o_2) first;
                    int changed = ((Integer) second).intValue();
                    return AccountBindScreenKt.g(this.label, composer, changed);
                }
            case 4:
                {
                    a1.o_2 composer = (a1.o_2) first;
                    int changed = ((Integer) second).intValue();
                    return AccountBindScreenKt.p(this.label, composer, changed);
                }
            case 5:
                {
                    a1.o_2 composer = (a1.o_2) first;
                    int changed = ((Integer) second).intValue();
                    return SetPasswordScreenKt.h(this.label, composer, changed);
                }
            // Kind 6 and any value below 0 or above 6 land here.
            default:
                {
                    a1.o_2 composer = (a1.o_2) first;
                    int changed = ((Integer) second).intValue();
                    return ParentScreensKt.f(this.label, composer, changed);
                }
        }
    }
}
