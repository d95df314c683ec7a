/*
 * Declares a suspending Retrofit GET on the relative path courses that yields a CoursesResponse.
 */
package com.dorrevo.app.feature.lesson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface CoursesApi {
    @GET("courses")
    Object courses(Continuation<? super CoursesResponse> continuation);
}
