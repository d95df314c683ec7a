/*
 * Passes the client, cast to cb.y_2, and the converter factory to NetworkModule.retrofit, then
 * takes the real field of the result. A null Retrofit there throws at once.
 */
package com.dorrevo.app.core.di;

import converter.JsonCodec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  public static Retrofit retrofit(OkHttpClient okHttp, za.c_2 jsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit((cb.y_2) okHttp, jsonConverterFactory).real);
  }
}
