/*
 * Gets EntitlementApi from ProgressModule.entitlementApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.entitlement.EntitlementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_EntitlementApiFactory implements Factory<EntitlementApi> {
  public static EntitlementApi entitlementApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.entitlementApi(retrofit));
  }
}
