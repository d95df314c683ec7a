/*
 * Captures seven values and a selector id. Each three-argument invoke() casts its arguments to
 * v_2, o_2 and Integer, then passes the captured values and those three on to one of two
 * ContactScreenKt content functions. The same captured values feed both targets, so kind alone
 * decides which content is built.
 */
package app.callbacks;

import app.runtime.internal.o_2;

import android.content.Context;

import com.dorrevo.app.feature.profile.ContactScreenKt;

import m2.o1_2;

import w.v_2;

public final class ContactScreenFunction implements ba.f_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    public final Context context;
    public final ba.a_2 primaryAction;
    public final ba.a_2 secondaryAction;
    public final boolean enabled;
    public final ba.c_2 mode;
    public final String title;
    public final o1_2 state;

    /**
     * The id becomes kind without a range check. Kind 0 selects access$contactContent, and every
     * other value, such as 1 or 7, selects access$contactCardContent.
     */
    public ContactScreenFunction(Context context, ba.a_2 primaryAction, ba.a_2 secondaryAction, boolean enabled, ba.c_2 mode, String title, o1_2 state, int id) {
        this.kind = id;
        this.context = context;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.mode = mode;
        this.title = title;
        this.state = state;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.kind) {
            case 0: {
                v_2 columnScope = (v_2) firstArg;
                o_2 composer = (o_2) secondArg;
                // Unboxing throws NullPointerException if the third argument is null, and the cast
                // throws ClassCastException if it is not an Integer. The same happens in the
                // default branch.
                int changed = ((Integer) thirdArg).intValue();
                // Captured fields go first, in declaration order, and the three invoke() arguments
                // follow them.
                return ContactScreenKt.access$contactContent(this.context, this.primaryAction, this.secondaryAction, this.enabled, this.mode, this.title, this.state, columnScope, composer, changed);
            }
            default: {
                v_2 columnScope = (v_2) firstArg;
                o_2 composer = (o_2) secondArg;
                int changed = ((Integer) thirdArg).intValue();
                return ContactScreenKt.access$contactCardContent(this.context, this.primaryAction, this.secondaryAction, this.enabled, this.mode, this.title, this.state, columnScope, composer, changed);
            }
        }
    }
}
