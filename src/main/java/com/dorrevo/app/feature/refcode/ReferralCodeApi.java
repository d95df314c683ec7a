/*
 * Declares two suspend Retrofit endpoints. GET referral/check sends the code as a query parameter
 * and yields a ReferralCheckResponse. GET referral/coupon takes no parameters and yields a
 * ReferralCouponDto.
 */
package com.dorrevo.app.feature.refcode;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReferralCodeApi {
    @GET("referral/check")
    Object check(@Query("code") String code, Continuation<? super ReferralCheckResponse> continuation);

    @GET("referral/coupon")
    Object coupon(Continuation<? super ReferralCouponDto> continuation);
}
