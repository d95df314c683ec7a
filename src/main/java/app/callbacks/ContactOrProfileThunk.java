/*
 * Holds a label, an o1_2 and a Context so that a later no-argument invoke() can pass them on to
 * one of two copy handlers. The constructor fixes the handler through the order of its arguments.
 * Putting the label first selects ContactScreenKt.access$copyIdAction. Putting the state first
 * selects ProfileScreenKt.onCopyShortCode.
 */
package app.callbacks;

import android.content.Context;

import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;

import m2.o1_2;

public final class ContactOrProfileThunk implements ba.a_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    public final String label;
    public final o1_2 state;
    public final Context context;

    /**
     * Label-first overload; it fixes kind at 0, so invoke() takes the ContactScreenKt branch.
     */
    public ContactOrProfileThunk(String label, o1_2 state, Context context) {
        this.kind = 0;
        this.label = label;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches pass the same three fields in the same order: label, state,
                // context.
                return ContactScreenKt.access$copyIdAction(this.label, this.state, this.context);
            default:
                return ProfileScreenKt.onCopyShortCode(this.label, this.state, this.context);
        }
    }

    /**
     * State-first overload; it fixes kind at 1. Java picks this overload or the one above purely
     * from whether the o1_2 or the String comes first.
     */
    public ContactOrProfileThunk(o1_2 state, String label, Context context) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.context = context;
    }
}
