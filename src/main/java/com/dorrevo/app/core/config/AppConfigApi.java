package com.dorrevo.app.core.config;

import cb.ResponseBody;

import r9.Continuation;

import sb.GET;
import sb.Query;

public interface AppConfigApi {
    /**
     * Suspending GET on app-config, sending platform and build as query parameters.
     */
    @GET("app-config")
    Object appConfig(@Query("platform") String platform, @Query("build") int build, Continuation<? super ResponseBody> continuation);
}
