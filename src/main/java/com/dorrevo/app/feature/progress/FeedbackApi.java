/*
 * Declares a Retrofit suspend call that posts a FeedbackRequest body to the relative path
 * feedback.
 */
package com.dorrevo.app.feature.progress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("feedback")
    Object post(@Body FeedbackRequest feedbackRequest, Continuation<? super Unit> continuation);
}
