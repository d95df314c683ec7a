/*
 * Keeps an AssessResponse and an int of flags. When invoked with a Composer and an Integer, it
 * forwards all four values to AssessSheetKt.m if variant is 0 and to AssessSheetKt.c otherwise.
 */
package app.bindings;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.assess.AssessResponse;
import com.dorrevo.app.feature.intensive.AssessSheetKt;

public final class AssessSheetLambda implements ba.e_2 {
    public final int variant;
    public final AssessResponse response;
    public final int flags;

    public AssessSheetLambda(AssessResponse response, int flags, int variant) {
        this.variant = variant;
        this.response = response;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Only 0 is special; any other variant, negative included, takes the second branch.
        switch (variant) {
            case 0:
                return AssessSheetKt.m(this.response, this.flags, composer, changed);
            default:
                return AssessSheetKt.c(this.response, this.flags, composer, changed);
        }
    }
}
