/*
 * Declares the two things a host must supply, a coupon store and a gift flow.
 */
package com.dorrevo.app.feature.refcode;

public interface RefCodeHostDeps {
    ReferralCouponStore couponStore();

    ReferralGiftFlow giftFlow();
}
