/*
 * Declares two Retrofit suspend calls: event posts a StarEventRequest body to stars/event and
 * yields a StarEventResponse, and games queries stars/games by lessonId for a String-to-Integer
 * map.
 */
package com.dorrevo.app.feature.stars;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StarsApi {
    @POST("stars/event")
    Object event(@Body StarEventRequest starEventRequest, Continuation<? super StarEventResponse> continuation);

    @GET("stars/games")
    Object games(@Query("lessonId") String lessonId, Continuation<? super Map<String, Integer>> continuation);
}
