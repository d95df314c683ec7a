/*
 * Holds a MainActivity and two GameSession values and, when invoked with no arguments, passes all
 * three in the same order to one of two MainActivity methods.
 */
package app.actions;

import app.runtime.internal.GameSession;

import com.dorrevo.app.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityPairAction implements ba.a_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final MainActivity activity;

    public final GameSession first;
    public final GameSession second;

    public MainActivityPairAction(MainActivity activity, GameSession first, GameSession second, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls consumeSessionSignal; any other value calls endGuestReplayAndResetFlag with
        // the same three arguments.
        switch (kind) {
            case 0:
                return MainActivity.consumeSessionSignal(activity, first, second);
            default:
                return MainActivity.endGuestReplayAndResetFlag(activity, first, second);
        }
    }
}
