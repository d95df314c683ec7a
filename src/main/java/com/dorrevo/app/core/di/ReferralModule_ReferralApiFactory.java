/*
 * Gets ReferralApi from ReferralModule.referralApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.referral.ReferralApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ReferralModule_ReferralApiFactory implements Factory<ReferralApi> {
  public static ReferralApi referralApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReferralModule.INSTANCE.referralApi(retrofit));
  }
}
