/*
 * Captures a flag and two ints, and on invoke passes them to profileFlagContent with the composer
 * and the unboxed change mask.
 */
package app.callbacks;

public final class ProfileLambda2 implements ba.e_2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return com.dorrevo.app.feature.profile.ProfileScreenKt.profileFlagContent(this.flag, this.firstValue, this.secondValue, (a1.o_2) composer, ((Integer) changed).intValue());
    }

    public final boolean flag;
    public final int firstValue;
    public final int secondValue;

    /**
     * The constructor takes firstValue before flag, which is not the order invoke passes them in.
     */
    public ProfileLambda2(int firstValue, boolean flag, int secondValue) {
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
