/*
 * Abstracts the leaderboard's data source: the account epoch and user id, a StateFlow of
 * award-failure state, a failure marker keyed by epoch, a profile refresh, and suspend calls for
 * the week and for awarding a cloze by id.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface LeaderboardBackend {

    int accountEpoch();

    String currentUid();

    StateFlow<Boolean> getAwardFailed();

    void markAwardFailed(int ownerEpoch);

    void refreshProfileDetached();

    Object week(Continuation<? super WeekResult> continuation);

    Object awardCloze(String id, Continuation<? super ClozeAward> continuation);
}
