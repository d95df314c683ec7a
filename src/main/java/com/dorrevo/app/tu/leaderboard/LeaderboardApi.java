package com.dorrevo.app.tu.leaderboard;

import kotlin.coroutines.Continuation;

import sb.f_2;
import sb.t_2;

/**
 * Suspending calls; the Continuation receives the WeekResponse.
 */
public interface LeaderboardApi {
    @f_2("leaderboard/week")
    Object week(
        @t_2("full") boolean full,
        Continuation<? super WeekResponse> $completion
    );
}
