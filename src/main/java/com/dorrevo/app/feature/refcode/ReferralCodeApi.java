package com.dorrevo.app.feature.refcode;

import coroutines.Continuation;

import http.GET;
import http.Query;

public interface ReferralCodeApi {
    @GET("referral/check")
    Object check(@Query("code") String code, Continuation<? super ReferralCheckResponse> continuation);

    @GET("referral/coupon")
    Object coupon(Continuation<? super ReferralCouponDto> continuation);
}
