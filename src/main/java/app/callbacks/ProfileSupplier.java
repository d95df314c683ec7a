/*
 * Supplies a wheel state built from one captured int. Kind 0 gives hourWheelState, and any other
 * kind gives minuteWheelState.
 */
package app.callbacks;

public final class ProfileSupplier implements ba.a_2 {
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.hourWheelState(this.value);
            default:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.minuteWheelState(this.value);
        }
    }

    // Selects which lambda body invoke() runs.
    public final int kind;
    public final int value;

    /**
     * Both kinds use the same value; kind only chooses which builder receives it.
     */
    public ProfileSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
