/*
 * Declares a Retrofit GET of app-config with platform and build as query parameters; it suspends
 * through a Continuation and yields the raw body.
 */
package com.dorrevo.app.core.config;

import cb.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConfigApi {
    @GET("app-config")
    Object appConfig(@Query("platform") String platform, @Query("build") int build, Continuation<? super ResponseBody> continuation);
}
