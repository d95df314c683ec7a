/*
 * Gets ReferralCodeApi from RefCodeModule.referralCodeApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.refcode.ReferralCodeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RefCodeModule_ReferralCodeApiFactory implements Factory<ReferralCodeApi> {
  public static ReferralCodeApi referralCodeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RefCodeModule.INSTANCE.referralCodeApi(retrofit));
  }
}
