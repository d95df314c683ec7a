/*
 * Pairs a MainActivity with one GameSession and, when invoked, hands both to dismissUpdate,
 * clearGuestReplayState or grantConsent depending on kind.
 */
package app.actions;

import app.runtime.internal.GameSession;

import com.dorrevo.app.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityStateAction implements ba.a_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final MainActivity activity;

    public final GameSession state;

    public MainActivityStateAction(MainActivity activity, GameSession state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; every other kind, whether 2 or not, calls
        // grantConsent.
        switch (kind) {
            case 0:
                return MainActivity.dismissUpdate(activity, state);
            case 1:
                return MainActivity.clearGuestReplayState(activity, state);
            default:
                return MainActivity.grantConsent(activity, state);
        }
    }
}
