/*
 * Routes a call of a to one of two functions in PrivacyConsentDialogKt, chosen by kind, and hands
 * each the stored content callback together with the received argument.
 */
package app.compose.adapters;

import com.dorrevo.app.ui.PrivacyConsentDialogKt;
import kotlin.jvm.functions.Function0;

public final class ConsentCallbackLambda implements w2.o_2 {
    public final int kind;
    public final Function0 content;
    public ConsentCallbackLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }
    @Override
    public final void a(w2.n_2 p1) {
        // Kind 0 goes to openTermsClick; every other value, negatives included, falls to
        // openPrivacyClick.
        switch (kind) {
            case 0:
                PrivacyConsentDialogKt.openTermsClick(content, p1);
                return;
            default:
                PrivacyConsentDialogKt.openPrivacyClick(content, p1);
                return;
        }
    }
}
