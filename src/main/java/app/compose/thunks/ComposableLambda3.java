/*
 * Adapts a three-argument invoke into a call to one of nine composable content builders, chosen by
 * the kind set at construction, each given the stored owner plus the three call arguments. The
 * first argument is cast to o1_2 or v_2 depending on the branch, the second to o_2, and the third
 * is unboxed from Integer. Some branches pass the owner itself and others its real field.
 */
package app.compose.thunks;

import app.runtime.internal.o_2;

import ba.f_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;
import com.dorrevo.app.feature.progress.StudyTimeChartKt;
import com.dorrevo.app.feature.refcode.ReferralBlockCardKt;
import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;

import w.o1_2;
import w.v_2;

import w0.f0_2;

public final class ComposableLambda3 implements f_2 {
    /**
     * Selects the branch in invoke; 0 to 7 are named cases and any other value takes the default.
     */
    public final int kind;
    /**
     * Passed to every builder, either whole (kinds 2, 3, 5 and the default) or through owner.real
     * (kinds 0, 1, 4, 6, 7); reading owner.real needs a non-null owner.
     */
    public final f0_2 owner;

    public ComposableLambda3(f0_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Each case does its own casts, so a caller must supply the argument types of the chosen
        // kind; a wrong first-argument type throws ClassCastException inside the case.
        switch (kind) {
            case 0:
                {
                    o1_2 rowScope = (o1_2) o;
                    o_2 composer = (o_2) o1;
                    // Unboxing the third argument throws NullPointerException if it is null.
                    int intValue = (Integer) o2;
                    return LoginScreenKt.loginStyledLabel(owner.real, rowScope, composer, intValue);
                }
            case 1:
                {
                    o1_2 rowScope = (o1_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return PhoneEmailLoginPageKt.cancelButtonContent(owner.real, rowScope, composer, intValue);
                }
            case 2:
                {
                    o1_2 rowScope = (o1_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return MessagesBadgeKt.callBackButton(owner, rowScope, composer, intValue);
                }
            case 3:
                {
                    o1_2 rowScope = (o1_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return MessagesBadgeKt.callCloseButton(owner, rowScope, composer, intValue);
                }
            case 4:
                {
                    // Kinds 4 to 6 expect a v_2 as the first argument, unlike the o1_2 the other
                    // kinds expect.
                    v_2 columnScope = (v_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return ProfileScreenKt.renderGuestLoginCard(owner.real, columnScope, composer, intValue);
                }
            case 5:
                {
                    v_2 columnScope = (v_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return RecentRecordingsCardKt.recentRecordingsHeader(owner, columnScope, composer, intValue);
                }
            case 6:
                {
                    v_2 columnScope = (v_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return StudyTimeChartKt.buildAssessScoreHeader(owner.real, columnScope, composer, intValue);
                }
            case 7:
                {
                    o1_2 rowScope = (o1_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return ReferralBlockCardKt.clearButtonContent(owner.real, rowScope, composer, intValue);
                }
            // Reached for kind 8 and for any other unmatched value.
            default:
                {
                    o1_2 rowScope = (o1_2) o;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    // Unlike the other branches, owner is cast to material.ThemeColors and the
                    // composer to app.runtime.internal.Composer, so this branch throws
                    // ClassCastException if either object is not of those types.
                    return ReferralGiftCardKt.renderLaterLabel((material.ThemeColors) owner, rowScope, (app.runtime.internal.Composer) composer, intValue);
                }
        }
    }
}
