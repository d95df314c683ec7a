/*
 * Holds the arguments for one of two composable calls and forwards them, together with the runtime
 * arguments p0 and p1, when invoked. The two constructors take the same types in a different
 * order, so the order a caller uses alone picks kind 0 (PayChannelSheet) or kind 1
 * (AccountBindRow).
 */
package app.ui.bridge;

import app.runtime.internal.o_2;

import ba.a_2;
import ba.c_2;
import ba.e_2;

import com.dorrevo.app.feature.entitlement.PayChannelSheetKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;

/**
 * Shared composable lambda; {@code kind} selects the content function that is called.
 */
public final class PayChannelLambda implements e_2 {
    public final boolean enabled;
    public final int changedBits;
    public final int kind;
    public final a_2 content;
    public final String title;
    public final c_2 sheetState;

    public PayChannelLambda(String title, boolean enabled, c_2 sheetState, a_2 content, int changedBits) {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.content = content;
        this.changedBits = changedBits;
    }

    public PayChannelLambda(boolean enabled, String title, a_2 content, c_2 sheetState, int changedBits) {
        this.kind = 1;
        this.enabled = enabled;
        this.title = title;
        this.content = content;
        this.sheetState = sheetState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int index = kind;
        switch (index) {
            case 0: {
                return PayChannelSheetKt.PayChannelSheet$lambda$1(title, enabled, sheetState, content, changedBits, (o_2) p0, (int) p1);
            }
            default: {
                // p1 is unused in this branch. changedBits with its low bit set goes through
                // a1.b_2.C, and kotlin.Unit is returned instead of any result from the callee.
                ProfileScreenKt.AccountBindRow(enabled, title, content, sheetState, (o_2) p0, a1.b_2.C(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
