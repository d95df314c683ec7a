/*
 * Gets WordApi from ProgressModule.wordApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.vocabulary.WordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_WordApiFactory implements Factory<WordApi> {
  public static WordApi wordApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.wordApi(retrofit));
  }
}
