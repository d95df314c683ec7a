/*
 * Gets TuProfileApi from ProgressModule.tuProfileApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.profile.TuProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_TuProfileApiFactory implements Factory<TuProfileApi> {
  public static TuProfileApi tuProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.tuProfileApi(retrofit));
  }
}
