/*
 * Callbacks for a game's start, teardown, foreground, background and interruption changes.
 */
package com.dorrevo.app.tu.games;

public interface GameLifecycle {
    void appWillEnterForeground();

    void appDidEnterBackground();

    void interruptionBegan();

    void interruptionEnded();

    void start();

    void teardown();
}
