/*
 * Retrofit GET of the entitlement path, returning an EntitlementView through a coroutine
 * continuation.
 */
package com.dorrevo.app.feature.entitlement;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface EntitlementApi {

   @GET("entitlement")
   Object get(Continuation<? super EntitlementView> continuation);
}
