/*
 * Wraps one l1_2 state and, for a composer and Integer pair, calls one of five composable content
 * functions picked by kind, passing the state first.
 */
package app.compose.thunks;

import app.runtime.internal.l1_2;
import app.runtime.internal.o_2;

import ba.e_2;

import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.StorageScreenKt;

public final class ComposeLambdaLayout implements e_2 {
    public final int kind;
    public final l1_2 state;

    public ComposeLambdaLayout(l1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Both arguments are cast or unboxed ahead of the switch, so a wrong type or a null second
        // argument fails before any branch is chosen.
        o_2 composer = (o_2) o;
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                return PhoneEmailLoginPageKt.topBarContent(state, composer, intValue);
            case 1:
                return IntensiveScreenKt.screenSectionContent(state, composer, intValue);
            case 2:
                return IntensiveScreenKt.IntensiveScreen3(state, composer, intValue);
            case 3:
                return AccountBindScreenKt.confirmDialogContent(state, composer, intValue);
            // Kind 4 and any other value outside 0 to 3 end here.
            default:
                return StorageScreenKt.planDismissButton(state, composer, intValue);
        }
    }
}
