/*
 * Gets StarsApi from ProgressModule.starsApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.stars.StarsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_StarsApiFactory implements Factory<StarsApi> {
  public static StarsApi starsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.starsApi(retrofit));
  }
}
