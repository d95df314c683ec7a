package app.dispatch;

import app.runtime.internal.o_2;
import com.dorrevo.app.ui.NotificationPrimeDialogKt;
import com.dorrevo.app.ui.PrimeReason;

/**
 * R8 lambda group of restart blocks (composer, force) over three arguments and the caller's changed
 * and default masks, picked by the last constructor argument: 2 reruns
 * NotificationPrimeDialogKt.NotificationPrimeDialog.
 */
public final class p0_2 implements ba.e_2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int defaults;
    private final int kind;

    public p0_2(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 2:
                return NotificationPrimeDialogKt.recomposeNotificationPrimeDialog((ba.a_2) first, (ba.a_2) second,
                        (PrimeReason) third, changed, defaults, (o_2) composer, ((Integer) force).intValue());
            default:
                throw new IllegalArgumentException("p0_2: no lambda " + kind);
        }
    }
}
