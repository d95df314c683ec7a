/*
 * Binds a MainActivity and a ConsentStore.Decision to a two-argument callback that forwards to one
 * of two MainActivity render methods, passing the caller's Composer and change flags through
 * unchanged.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.core.consent.ConsentStore;

import kotlin.jvm.functions.Function2;

public final class ActivityDecisionAction implements ba.e_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final MainActivity activity;
    public final ConsentStore.Decision decision;

    public ActivityDecisionAction(MainActivity activity, ConsentStore.Decision decision, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.decision = decision;
    }

    @Override
    public final Object invoke(final Object compose, final Object changed) {
        // Only kind 0 selects consentScreenContent; every other kind renders the consent dialogs.
        // The second argument must be an Integer or the cast throws ClassCastException, and a null
        // there throws NullPointerException on unboxing.
        switch (kind) {
            case 0:
                return MainActivity.consentScreenContent(activity, decision, (Composer) compose, ((Integer) changed).intValue());
            default:
                return MainActivity.renderConsentDialogs(activity, decision, (Composer) compose, ((Integer) changed).intValue());
        }
    }
}
