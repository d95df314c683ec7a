/*
 * Declares the backend calls for star identity, awards, bests and totals. Methods taking a
 * Continuation are Kotlin suspending calls, hence their Object return; getTotalStars exposes the
 * total as a StateFlow.
 */
package com.dorrevo.app.tu.games;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

/** Backend for game star awards, bests and totals. */
public interface GameStarsBackend {
    StarIdentity identity();
    Object settledIdentity(long timeoutMillis, Continuation<? super StarIdentity> continuation);
    Object award(GameStarStore.Level level, String proofHash, int stars, Continuation<? super GameAward> continuation);
    void markAwardFailed(int epoch);
    Object bests(String profileId, Continuation<? super GameBestsSnapshot> continuation);
    int accountEpoch();

    StateFlow<Long> getTotalStars();
}
