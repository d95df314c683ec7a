/*
 * Pairs a LegalDoc with an l1_2 state and renders a legal-document link through one of two
 * composable functions, both given the doc, the state and the call's composer and Integer. Kind 0
 * selects the login-page link and any other value selects the login-wall sheet link.
 */
package app.compose.thunks;

import app.runtime.internal.l1_2;
import app.runtime.internal.o_2;

import ba.e_2;

import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.ui.LegalDoc;

public final class LegalDocLambda implements e_2 {
    public final int kind;
    public final LegalDoc doc;
    public final l1_2 state;

    public LegalDocLambda(LegalDoc doc, l1_2 state, int kind) {
        this.kind = kind;
        this.doc = doc;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // The cast and unboxing happen before the switch, so a null second argument throws
        // whatever kind is set.
        o_2 composer = (o_2) o;
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                return PhoneEmailLoginPageKt.legalDocLink(doc, state, composer, intValue);
            default:
                return TuLoginWallSheetKt.loginWallLegalLink(doc, state, composer, intValue);
        }
    }
}
