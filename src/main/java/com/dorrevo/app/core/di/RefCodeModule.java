/*
 * Builds the referral-code service proxy from the shared Retrofit, and assembles ReferralGiftFlow
 * from the coupon store, the user-id source and a gift-card readiness check. Holds no state, and
 * both methods reject null arguments at once.
 */
package com.dorrevo.app.core.di;

import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.feature.refcode.ReferralCodeApi;
import com.dorrevo.app.feature.refcode.ReferralCouponStore;
import com.dorrevo.app.feature.refcode.ReferralGiftFlow;
import com.dorrevo.app.feature.refcode.TuReferralFeature;
import com.dorrevo.app.feature.vocabulary.CurrentUserId;

import retrofit2.Retrofit;

public final class RefCodeModule {
    public static final RefCodeModule INSTANCE = new RefCodeModule();

    private RefCodeModule() {
    }

    /**
     * Same create-and-check pattern as the ProgressModule service methods, for ReferralCodeApi.
     */
    public final ReferralCodeApi referralCodeApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ReferralCodeApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ReferralCodeApi) create;
    }

    public final ReferralGiftFlow referralGiftFlow(ReferralCouponStore coupons, CurrentUserId currentUserId) {
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        // Passes a function reference bound to TuReferralFeature.INSTANCE, not its current answer,
        // so gift-card readiness is read when the flow calls it rather than once here.
        return new ReferralGiftFlow(coupons, currentUserId, new RefCodeModule$referralGiftFlow$1(TuReferralFeature.INSTANCE));
    }
}
