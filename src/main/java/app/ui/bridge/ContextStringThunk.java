/*
 * A no-argument callable holding a Context and a string; each call passes both to one of six
 * functions chosen by kind. Only kind 0 discards its callee's result and returns Unit.
 */
package app.ui.bridge;

import android.content.Context;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.tu.games.GameHostsKt;

import kotlin.jvm.functions.Function0;

public final class ContextStringThunk implements ba.a_2 {
    public final Context context;
    public final String text;
    public final int kind;

    public ContextStringThunk(Context context, String text, int kind) {
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MembershipScreenKt.copyToClipboard(context, text);
                return kotlin.Unit.INSTANCE;
            case 1:
                return MessagesBadgeKt.callMessageDetailOpenLink(context, text);
            case 2:
                return GameHostsKt.loadPopSlots(context, text);
            case 3:
                return GameHostsKt.loadWhackLessons(context, text);
            case 4:
                return GameHostsKt.loadMatchLessons(context, text);
            // Kind 5 and any other value outside 0 to 4, including negatives, call
            // loadPhonicsWords.
            default:
                return GameHostsKt.loadPhonicsWords(context, text);
        }
    }
}
