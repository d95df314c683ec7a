/*
 * Retrofit endpoints on the relative path "words": POST sends a SaveWordRequest body, GET returns
 * a SavedWordResponse, and DELETE passes the word as a query parameter, all as suspending calls.
 */
package com.dorrevo.app.feature.vocabulary;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WordApi {
    @POST("words")
    Object save(@retrofit2.http.Body SaveWordRequest saveWordRequest, kotlin.coroutines.Continuation<? super Unit> continuation);

    @GET("words")
    Object list(kotlin.coroutines.Continuation<? super SavedWordResponse> continuation);

    @DELETE("words")
    Object remove(@Query("word") String word, kotlin.coroutines.Continuation<? super Unit> continuation);
}
