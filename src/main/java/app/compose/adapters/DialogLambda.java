/*
 * Adapts a stored callback into a two-argument invoke that unpacks a Composer and an int and
 * forwards them, with the callback, to one of eight button or dialog renderers picked by kind. The
 * renderer's return value is passed straight back to the caller.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.update.UpdateDialogKt;
import com.dorrevo.app.ui.NotificationPrimeDialogKt;
import com.dorrevo.app.ui.PrivacyConsentDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements ba.e_2 {
    public final int kind;
    public final Function0 content;
    public DialogLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be a boxed Integer; null or another type fails here, before any renderer runs.
        int arg = ((Integer) p2).intValue();
        switch (kind) {
            // Kinds 0 and 1 cast content to ba.a_2 and wrap the composer first; the other kinds
            // pass both unchanged.
            case 0: return NotificationPrimeDialogKt.agreeButton((ba.a_2) content, app.runtime.internal.ComposeBridge.wrap(composer), arg);
            case 1: return NotificationPrimeDialogKt.laterButton((ba.a_2) content, app.runtime.internal.ComposeBridge.wrap(composer), arg);
            case 2: return PrivacyConsentDialogKt.agreeButtonContent(content, composer, arg);
            case 3: return PrivacyConsentDialogKt.refuseButtonContent(content, composer, arg);
            case 4: return AccountBindScreenKt.rebindConfirmButton(content, composer, arg);
            case 5: return AccountBindScreenKt.rebindCancelButton(content, composer, arg);
            case 6: return ProfileScreenKt.renderReminderTimeDialogBase(content, composer, arg);
            // Kind 7 and any unlisted value, negatives included, render the update dismiss button.
            default: return UpdateDialogKt.renderDismissButton(content, composer, arg);
        }
    }
}
