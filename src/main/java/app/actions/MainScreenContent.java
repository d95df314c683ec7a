/*
 * Captures all thirty-two values that MainActivity.renderPredictiveBackContent needs and replays
 * them into it each time it is invoked with a back-progress value, a Composer and change flags.
 * Unlike the other callbacks here it has no kind field and only one behaviour. All fields are
 * final and set once, so the same references go out on every invocation and only the three invoke
 * arguments vary.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.runtime.internal.GameSession;
import app.runtime.internal.ReadableState;

import com.dorrevo.app.GameBarGate;
import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.LoginEntry;
import com.dorrevo.app.ui.PredictiveBackProgress;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

public final class MainScreenContent implements ba.f_2 {
    public final MainActivity activity;

    /**
     * showLogin and showBack are plain booleans fixed at construction, so a different value needs
     * a new instance.
     */
    public final boolean showLogin;
    public final GameSession stateA;
    public final GameSession stateB;
    public final GameSession stateBb;
    public final GameSession stateC;
    public final GameSession stateD;
    public final GameSession stateDd;
    public final GameSession stateE;
    public final GameSession stateEe;
    public final GameSession stateF;
    public final GameSession stateFf;
    public final GameSession stateG;
    public final GameSession stateGg;
    public final GameSession stateH;
    public final GameSession stateHh;
    public final GameSession stateK;
    public final ReadableState stateL;
    public final GameBarGate gameBarGate;
    public final CoroutineScope stateN;
    public final GameSession stateO;
    public final GameSession stateR;
    public final GameSession stateS;
    public final GameSession stateT;
    public final GameSession stateU;
    public final GameSession stateV;
    public final GameSession stateW;

    public final boolean showBack;
    public final GameSession stateY;
    public final GameSession stateZ;
    public final LoginEntry loginEntry;
    public final AuthViewModel authModel;

    /**
     * The parameter order differs from the field declaration order but matches the argument order
     * of renderPredictiveBackContent exactly, so a new value has to go in at the same position in
     * both lists.
     */
    public MainScreenContent(
        boolean showBack, GameSession stateB, GameSession stateC, GameSession stateD,
        GameSession stateE, GameSession stateF, GameSession stateG, GameSession stateH,
        GameSession stateR, GameSession stateS, GameSession stateT, GameSession stateU,
        GameSession stateV, GameSession stateW, MainActivity activity, GameSession stateY,
        GameSession stateZ, GameSession stateA, GameSession stateBb, boolean showLogin,
        GameSession stateDd, GameSession stateEe, GameSession stateFf, GameSession stateGg,
        GameSession stateHh, LoginEntry loginEntry, AuthViewModel authModel, GameSession stateK,
        ReadableState stateL, GameBarGate gameBarGate, CoroutineScope stateN, GameSession stateO
    ) {
        // The order of these assignments has no effect; each field is written exactly once and
        // nothing reads them before invoke.
        this.showBack = showBack;
        this.showLogin = showLogin;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateBb = stateBb;
        this.stateDd = stateDd;
        this.stateEe = stateEe;
        this.stateFf = stateFf;
        this.stateGg = stateGg;
        this.stateHh = stateHh;
        this.activity = activity;
        this.loginEntry = loginEntry;
        this.authModel = authModel;
        this.stateK = stateK;
        this.stateL = stateL;
        this.gameBarGate = gameBarGate;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
    }

    @Override
    public final Object invoke(final Object progress, final Object compose, final Object changed) {
        // progress and compose are cast to PredictiveBackProgress and Composer, and changed is
        // unboxed from Integer, so callers must pass exactly those types; a null changed throws
        // NullPointerException.
        return MainActivity.renderPredictiveBackContent(showBack, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateR, stateS, stateT, stateU, stateV, stateW, activity, stateY, stateZ, stateA, stateBb, showLogin, stateDd, stateEe, stateFf, stateGg, stateHh, loginEntry, authModel, stateK, stateL, gameBarGate, stateN, stateO, (PredictiveBackProgress) progress, (Composer) compose, ((Integer) changed).intValue());
    }
}
