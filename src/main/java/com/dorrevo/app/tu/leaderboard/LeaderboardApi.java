/*
 * Declares a Retrofit GET for the weekly leaderboard as a suspend call, sending the full flag as a
 * query parameter.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeaderboardApi {
    @GET("leaderboard/week")
    Object week(
        @Query("full") boolean full,
        Continuation<? super WeekResponse> $completion
    );
}
