package com.dorrevo.app.feature.entitlement;

import kotlin.coroutines.Continuation;

import sb.f_2;

public interface BillingApi {
  /**
   * Suspending call. The MemberPlansResponse is delivered through the continuation.
   */
  @f_2("member/plans")
  Object plans(Continuation<? super MemberPlansResponse> continuation);
}
