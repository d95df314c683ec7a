/*
 * Hands the Retrofit to ProgressModule.billingApi and returns its BillingApi proxy. A null result
 * is rejected with a NullPointerException.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.entitlement.BillingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_BillingApiFactory implements Factory<BillingApi> {
  public static BillingApi billingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.billingApi(retrofit));
  }
}
