/*
 * Wraps one of five MainActivity static calls as a no-argument callback, chosen by kind and run
 * against the stored activity; invoke returns whatever that call returns.
 */
package app.actions;

import com.dorrevo.app.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements ba.a_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick one call; any other value, including negatives or numbers above
        // 4, falls through to stopCompetingAudio.
        switch (kind) {
            case 0:
                return MainActivity.createBootLoginState(activity);
            case 1:
                return MainActivity.isUserLoggedIn(activity);
            case 2:
                return MainActivity.onLoginFlowReset(activity);
            case 3:
                return MainActivity.clearLoginStateAndRefresh(activity);
            default:
                return MainActivity.stopCompetingAudio(activity);
        }
    }
}
