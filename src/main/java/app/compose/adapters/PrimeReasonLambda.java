/*
 * Renders the notification-prime dialog's title for kind 0 and its body for any other kind,
 * passing the stored reason, a wrapped Composer and the int from invoke.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.ui.NotificationPrimeDialogKt;
import com.dorrevo.app.ui.PrimeReason;
import kotlin.jvm.functions.Function2;

public final class PrimeReasonLambda implements ba.e_2 {
    public final int kind;
    public final PrimeReason reason;
    public PrimeReasonLambda(PrimeReason reason, int kind) {
        this.kind = kind;
        this.reason = reason;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // p2 is unboxed before the switch, so a null or non-Integer fails for both kinds.
        int arg = ((Integer) p2).intValue();
        switch (kind) {
            case 0: return NotificationPrimeDialogKt.primeTitle(reason, app.runtime.internal.ComposeBridge.wrap(composer), arg);
            default: return NotificationPrimeDialogKt.primeBody(reason, app.runtime.internal.ComposeBridge.wrap(composer), arg);
        }
    }
}
