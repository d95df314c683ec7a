/*
 * Wraps a callback so that calling fire any number of times invokes it at most once per instance.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.jvm.functions.Function0;

/** Runs {@code onFinished} at most once. */
public final class FinishOnce {

    private final Function0 onFinished;
    private boolean fired;

    public FinishOnce(Function0 onFinished) {
        this.onFinished = onFinished;
    }

    public final void fire() {
        if (this.fired) {
            return;
        }
        // The flag is set before the callback runs, so a re-entrant fire, or a retry after the
        // callback throws, does nothing.
        this.fired = true;
        this.onFinished.invoke();
    }
}
