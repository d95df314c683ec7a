/*
 * Bundles two flags, a callback and two ints for one of three content functions, chosen by kind.
 * The first constructor serves kinds 0 and 1, which call profile setting functions with a
 * one-argument ba.c_2 callback. The second constructor fixes kind 2 for referral content, which
 * takes a three-argument ba.f_2 callback and puts both flags before it.
 */
package app.callbacks;

public final class ProfileReferralLambda implements ba.e_2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.profileSettingRow(this.firstFlag, (ba.c_2) this.callback, this.secondFlag, this.firstValue, this.secondValue, (a1.o_2) composer, ((Integer) changed).intValue());
            case 1:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.profileSettingItem(this.firstFlag, (ba.c_2) this.callback, this.secondFlag, this.firstValue, this.secondValue, (a1.o_2) composer, ((Integer) changed).intValue());
            default:
                return com.dorrevo.app.feature.referral.ReferralScreenKt.referralContent(this.firstFlag, this.secondFlag, (ba.f_2) this.callback, this.firstValue, this.secondValue, (a1.o_2) composer, ((Integer) changed).intValue());
        }
    }

    // Selects which lambda body invoke() runs.
    public final int kind;
    public final boolean firstFlag;
    /**
     * Typed as n9.e_2 so it can hold either callback type. invoke casts it back to ba.c_2 or
     * ba.f_2, so the stored callback must match kind.
     */
    public final n9.e_2 callback;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;

    public ProfileReferralLambda(boolean firstFlag, ba.c_2 callback, boolean secondFlag, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public ProfileReferralLambda(boolean firstFlag, boolean secondFlag, ba.f_2 callback, int firstValue, int secondValue) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
