/*
 * Turns a stored Context plus one incoming argument into a call on a toast, manifest-loading,
 * notice or rate helper, chosen by kind.
 */
package app.actions;

import android.content.Context;

import com.dorrevo.app.InteractTabHostKt;
import com.dorrevo.app.core.content.ManifestRepository;
import com.dorrevo.app.tu.games.GameHostsKt;
import com.dorrevo.app.tu.parent.ParentHostKt;

import kotlin.jvm.functions.Function1;

public final class ContextStringAction implements ba.c_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Context context;

    public ContextStringAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object value) {
        // The argument's expected type follows kind: kind 4 unboxes a Float for setRate and every
        // other kind casts it to String, so a mismatch fails with ClassCastException when invoked,
        // not when constructed.
        switch (kind) {
            case 0:
                return InteractTabHostKt.showToast(context, (String) value);
            case 1:
                return GameHostsKt.showPhonicsToast(context, (String) value);
            case 2:
                return ManifestRepository.loadBundledManifest(context, (String) value);
            case 3:
                return ParentHostKt.showParentToast(context, (String) value);
            case 4:
                return ParentHostKt.setRate(context, ((Float) value).floatValue());
            default:
                return ParentHostKt.showParentNotice(context, (String) value);
        }
    }
}
