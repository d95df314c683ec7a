/*
 * Packs the inputs for one of three composables into six untyped fields: the scaled-padding zoom
 * card, the plain zoom card, or the login wall actions. It forwards them with the caller's
 * Composer and change flags. The zoom-card constructor takes kind from its flags argument, while
 * the other constructor always sets kind 2, so fields and casts line up only when flags is 0 or 1.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.runtime.internal.GameSession;
import app.runtime.internal.ReadableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.auth.AgreeGate;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.ReferralGateState;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.tu.eggy.EggyZoomCardKt;
import com.dorrevo.app.tu.eggy.EggyZoomTarget;

import app.render.ZoomState;

public final class ZoomCardContent implements ba.e_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Object target;
    public final Object actionC;
    public final Object actionD;
    public final Object actionE;
    public final Object actionG;
    public final Object zoomState;

    /**
     * flags must be 0 or 1; any other value routes these zoom-card fields to loginActions, whose
     * casts expect different types.
     */
    public ZoomCardContent(EggyZoomTarget target, Function0 back, Function0 message, Function0 card, ZoomState dialogState, Function0 onDismiss, int flags) {
        this.kind = flags;
        this.target = target;
        this.actionC = back;
        this.actionD = message;
        this.actionE = card;
        this.zoomState = dialogState;
        this.actionG = onDismiss;
    }

    /**
     * Here the roles move: actionC holds an AgreeGate, actionD and actionG hold GameSession
     * values, actionE holds the AuthViewModel, and zoomState holds a GameSession that is later
     * passed as a ReadableState.
     */
    public ZoomCardContent(ReferralGateState state, AgreeGate isLightTheme, GameSession currentMode, AuthViewModel authViewModel, GameSession authState, GameSession onDismiss) {
        this.kind = 2;
        this.target = state;
        this.actionC = isLightTheme;
        this.actionD = currentMode;
        this.actionE = authViewModel;
        this.actionG = authState;
        this.zoomState = onDismiss;
    }

    @Override
    public final Object invoke(final Object compose, final Object changed) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 cast the same six fields the same way and differ only in the
                // callee.
                return EggyZoomCardKt.padScaledContent((EggyZoomTarget) target, (Function0) actionC, (Function0) actionD, (Function0) actionE, (ZoomState) zoomState, (Function0) actionG, (Composer) compose, (Integer) changed);
            case 1:
                return EggyZoomCardKt.zoomCardContent((EggyZoomTarget) target, (Function0) actionC, (Function0) actionD, (Function0) actionE, (ZoomState) zoomState, (Function0) actionG, (Composer) compose, (Integer) changed);
            default:
                return TuLoginWallSheetKt.loginActions((ReferralGateState) target, (AgreeGate) actionC, (GameSession) actionD, (AuthViewModel) actionE, (GameSession) actionG, (ReadableState) zoomState, (Composer) compose, (Integer) changed);
        }
    }
}
