/*
 * Wraps a coroutine scope, an Animatable and three GameSession values as a no-argument callback
 * for the family bottom sheet. It calls closeZoomIfOpen for kind 0 and launchZoomReset otherwise.
 */
package app.screens;

import app.runtime.internal.GameSession;

import kotlin.jvm.functions.Function0;

import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.core.Animatable;

public final class EggyFamilyAction implements ba.a_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final GameSession stateD;
    public final GameSession stateE;
    public final Animatable callback;
    public final GameSession stateF;
    public final CoroutineScope gate;

    /**
     * Both constructors fill the same fields from differently named parameters. Here the sessions
     * land in stateD, stateE and stateF in the order passed, and kind is fixed at 0.
     */
    public EggyFamilyAction(CoroutineScope state, GameSession outOfRoom, GameSession outOfStars, Animatable onUnlockLesson, GameSession isGuest) {
        this.kind = 0;
        this.gate = state;
        this.stateD = outOfRoom;
        this.stateE = outOfStars;
        this.callback = onUnlockLesson;
        this.stateF = isGuest;
    }

    public EggyFamilyAction(CoroutineScope coroutineScope, Animatable onStart, GameSession showStart, GameSession introShown, GameSession introPlatform) {
        this.kind = 1;
        this.gate = coroutineScope;
        this.callback = onStart;
        this.stateD = showStart;
        this.stateE = introShown;
        this.stateF = introPlatform;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Both branches pass the fields in the same order: scope, stateD, stateE,
                // callback, then stateF.
                return EggyFamilyBottomSheetKt.closeZoomIfOpen(gate, stateD, stateE, callback, stateF);
            default:
                return EggyFamilyBottomSheetKt.launchZoomReset(gate, stateD, stateE, callback, stateF);
        }
    }
}
