/*
 * Captures one string and one int and, when invoked, passes them to one of five composables chosen
 * by the kind the caller supplies. Kinds 0 to 3 are explicit, and any other value, negative ones
 * included, reaches GainNote.
 */
package app.ui.bridge;

import app.runtime.internal.o_2;

import ba.e_2;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;
import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import com.dorrevo.app.tu.games.GameUiKt;

/**
 * Shared composable lambda; {@code kind} selects the function that is called.
 */
public final class ScreenDispatchLambda implements e_2 {
    public final int kind;
    public final String label;
    /**
     * Used as the changed bits. In kinds 0, 1, 3 and the default, its low bit is set and it goes
     * through a1.b_2.C with p1 unused, while kind 2 passes it unchanged along with p1.
     */
    public final int count;

    public ScreenDispatchLambda(String label, int count, int kind) {
        this.kind = kind;
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (kind) {
            case 0: {
                MembershipScreenKt.BenefitCell((String) label, (o_2) p0, a1.b_2.C((int) count | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SetPasswordScreenKt.FieldError(
                        (String) label,
                        (o_2) p0,
                        a1.b_2.C((int) count | 1)
                );
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                return ReferralGiftCardKt.ReferralHintCapsule$lambda$1((String) label, (int) count, (app.runtime.internal.Composer) p0, (int) p1);
            }
            case 3: {
                GameUiKt.GainSmall((String) label, (o_2) p0, a1.b_2.C((int) count | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                GameUiKt.GainNote((String) label, (o_2) p0, a1.b_2.C((int) count | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
