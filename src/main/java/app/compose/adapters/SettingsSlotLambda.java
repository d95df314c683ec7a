/*
 * Holds one of three argument layouts and replays it into one of three static functions when
 * invoked with a composer and a changed value. Each constructor fixes kind: the
 * ConsentStore.Decision overload sets 1, the String-first overload sets 0, and the EntitlementView
 * overload sets 2. The generic slots decision and first through fifth are typed Object so the
 * three layouts can share them, and invoke casts them back per kind. enabled, content and both
 * padding ints go to every target unchanged.
 */
package app.compose.adapters;

import com.dorrevo.app.core.consent.ConsentStore;
import com.dorrevo.app.feature.entitlement.EntitlementView;
import com.dorrevo.app.feature.entitlement.MembershipCardKt;
import com.dorrevo.app.ui.CopySentenceMenuKt;
import com.dorrevo.app.ui.M0StatusScreenKt;

public final class SettingsSlotLambda implements ba.e_2 {
    /**
     * Kind 2 stores the EntitlementView here, kind 0 a w.j_2 value, and kind 1 a ba.a_2.
     */
    public final Object fourth;
    public final boolean enabled;
    /**
     * Despite the name, only kind 1 stores a ConsentStore.Decision here. Kinds 0 and 2 store a
     * String.
     */
    public final Object decision;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final ba.a_2 content;
    /**
     * The two padding ints are always the last arguments before composer and changed, in all three
     * targets.
     */
    public final int leftPadding;
    public final int rightPadding;
    public final int kind;

    /**
     * Sets kind 1. The five ba.a_2 arguments fill first through fifth in order.
     */
    public SettingsSlotLambda(ConsentStore.Decision decision, boolean enabled, ba.a_2 content, ba.a_2 first, ba.a_2 second, ba.a_2 third, ba.a_2 fourth, ba.a_2 fifth, int leftPadding, int rightPadding) {
        this.kind = 1;
        this.decision = decision;
        this.enabled = enabled;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String decision = (String) this.decision;
                    String first = (String) this.first;
                    androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                    String second = (String) this.second;
                    w.j_2 fourth = (w.j_2) this.fourth;
                    ba.f_2 fifth = (ba.f_2) this.fifth;
                    a1.o_2 composer = (a1.o_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // The argument order here differs from the field order: content is third, the
                    // Modifier fourth, and enabled fifth.
                    return CopySentenceMenuKt.r(decision, first, this.content, third, this.enabled, second, fourth, fifth, this.leftPadding, this.rightPadding, composer, changed);
                }
            case 1:
                {
                    ConsentStore.Decision decision = (ConsentStore.Decision) this.decision;
                    ba.a_2 first = (ba.a_2) this.first;
                    ba.a_2 second = (ba.a_2) this.second;
                    ba.a_2 third = (ba.a_2) this.third;
                    ba.a_2 fourth = (ba.a_2) this.fourth;
                    ba.a_2 fifth = (ba.a_2) this.fifth;
                    a1.o_2 composer = (a1.o_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return M0StatusScreenKt.a(decision, this.enabled, this.content, first, second, third, fourth, fifth, this.leftPadding, this.rightPadding, composer, changed);
                }
            // Only kind 2 arrives here, because the three constructors set kind to 0, 1 or 2 and
            // it is final.
            default:
                {
                    EntitlementView entitlementView = (EntitlementView) this.fourth;
                    String decision = (String) this.decision;
                    androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                    String first = (String) this.first;
                    String second = (String) this.second;
                    String fifth = (String) this.fifth;
                    a1.o_2 composer = (a1.o_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // entitlementView leads and enabled follows it, while content moves to eighth
                    // place, after the String slots.
                    return MembershipCardKt.renderMembershipCard(entitlementView, this.enabled, decision, third, first, second, fifth, this.content, this.leftPadding, this.rightPadding, composer, changed);
                }
        }
    }

    /**
     * Sets kind 2 and stores the EntitlementView in fourth, the slot the default branch casts
     * first.
     */
    public SettingsSlotLambda(EntitlementView fourth, boolean enabled, String decision, androidx.compose.ui.Modifier third, String first, String second, String fifth, ba.a_2 content, int leftPadding, int rightPadding) {
        this.kind = 2;
        this.fourth = fourth;
        this.enabled = enabled;
        this.decision = decision;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.content = content;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    /**
     * Sets kind 0. fourth takes a w.j_2 and fifth a ba.f_2, which case 0 casts back to those
     * types.
     */
    public SettingsSlotLambda(String decision, String first, ba.a_2 content, androidx.compose.ui.Modifier third, boolean enabled, String second, w.j_2 fourth, ba.f_2 fifth, int leftPadding, int rightPadding) {
        this.kind = 0;
        this.decision = decision;
        this.first = first;
        this.content = content;
        this.third = third;
        this.enabled = enabled;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }
}
