/*
 * Binds a single GameSession to a no-argument callback that runs one of twenty handlers on it.
 * They cover MainActivity tab and flag helpers, the phonics and interact login and stored-action
 * hooks, leaderboard actions and parent-screen navigation. Two kinds instead build wrapper objects
 * from the session's current value.
 */
package app.actions;

import app.runtime.internal.GameSession;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.tu.games.GameHostsKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import app.holder.ValueHolder;
import app.view.ScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainActivityScreenAction implements ba.a_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final GameSession state;

    public MainActivityScreenAction(GameSession state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 go to MainActivity, 10 to GameHostsKt, 11 and 12 to InteractScreenKt, and
        // 14 to 16 to LeaderboardScreenKt. Kind 18, and every kind from 19 on or below 0, go to
        // ParentScreensKt.
        switch (kind) {
            case 0:
                return MainActivity.clearStringStateN(state);
            case 1:
                return MainActivity.setFlagTrueZ(state);
            case 2:
                return MainActivity.setFlagTrueM(state);
            case 3:
                return MainActivity.selectLessonsTab(state);
            case 4:
                return MainActivity.selectPrivacyDoc(state);
            case 5:
                return MainActivity.selectSettingsTab(state);
            case 6:
                return MainActivity.enableMembershipIfFlagged(state);
            case 7:
                return MainActivity.clearFlagO2(state);
            case 8:
                return MainActivity.clearFlagF(state);
            case 9:
                return MainActivity.clearFlagN(state);
            case 10:
                return GameHostsKt.requestPhonicsLogin(state);
            case 11:
                return InteractScreenKt.requestLogin(state);
            case 12:
                return InteractScreenKt.invokeStoredAction(state);
            // Kinds 13 and 17 read state.getValue() at invoke time, not at construction, and cast
            // it to Function1. A value of another type throws ClassCastException, and each call
            // creates a new holder.
            case 13:
                return new ValueHolder((Function1) state.getValue());
            case 14:
                return LeaderboardScreenKt.openLeaderboard(state);
            case 15:
                return LeaderboardScreenKt.refreshLeaderboard(state);
            case 16:
                return LeaderboardScreenKt.selectLeaderboardTab(state);
            case 17:
                return new ScreenState((Function1) state.getValue());
            case 18:
                return ParentScreensKt.openParentSettings(state);
            default:
                return ParentScreensKt.closeParentScreen(state);
        }
    }
}
