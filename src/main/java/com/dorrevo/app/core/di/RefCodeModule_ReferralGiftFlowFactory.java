/*
 * Passes the coupon store and user-id source to RefCodeModule.referralGiftFlow, which adds the
 * gift-card readiness reference. It returns the flow, and a null flow throws a
 * NullPointerException.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.refcode.ReferralCouponStore;
import com.dorrevo.app.feature.refcode.ReferralGiftFlow;
import com.dorrevo.app.feature.vocabulary.CurrentUserId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RefCodeModule_ReferralGiftFlowFactory implements Factory<ReferralGiftFlow> {
  public static ReferralGiftFlow referralGiftFlow(ReferralCouponStore coupons,
      CurrentUserId currentUserId) {
    return Preconditions.checkNotNullFromProvides(RefCodeModule.INSTANCE.referralGiftFlow(coupons, currentUserId));
  }
}
