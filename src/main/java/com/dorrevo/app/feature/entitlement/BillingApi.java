/*
 * Retrofit interface whose suspending plans call GETs member/plans, returning MemberPlansResponse.
 */
package com.dorrevo.app.feature.entitlement;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface BillingApi {
  @GET("member/plans")
  Object plans(Continuation<? super MemberPlansResponse> continuation);
}
