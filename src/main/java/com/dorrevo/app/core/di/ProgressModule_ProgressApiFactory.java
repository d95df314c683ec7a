/*
 * Gets ProgressApi from ProgressModule.progressApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.progress.ProgressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_ProgressApiFactory implements Factory<ProgressApi> {
  public static ProgressApi progressApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.progressApi(retrofit));
  }
}
