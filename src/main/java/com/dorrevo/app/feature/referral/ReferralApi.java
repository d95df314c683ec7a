/*
 * Declares two Retrofit GET calls as suspend functions that take a Continuation: referral/list
 * yields a list of ReferralItem, and referral/summary yields a ReferralSummary.
 */
package com.dorrevo.app.feature.referral;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ReferralApi {
    @GET(value = "referral/list")
    Object list(Continuation<? super List<ReferralItem>> continuation);

    @GET(value = "referral/summary")
    Object summary(Continuation<? super ReferralSummary> continuation);
}
