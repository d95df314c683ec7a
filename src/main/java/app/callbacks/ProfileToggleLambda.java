/*
 * Receives a boxed Boolean switch state and passes it, unboxed, with a captured flag and two
 * callbacks to onConsentSwitchChange. A null argument throws when it is unboxed.
 */
package app.callbacks;

public final class ProfileToggleLambda implements ba.c_2 {
    @Override
    public final Object invoke(Object checked) {
        return com.dorrevo.app.feature.profile.ProfileScreenKt.onConsentSwitchChange(this.flag, this.firstCallback, this.secondCallback, ((Boolean) checked).booleanValue());
    }

    public final boolean flag;
    public final ba.c_2 firstCallback;
    public final ba.c_2 secondCallback;

    public ProfileToggleLambda(ba.c_2 firstCallback, ba.c_2 secondCallback, boolean flag) {
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }
}
