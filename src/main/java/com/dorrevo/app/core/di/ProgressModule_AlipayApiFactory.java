/*
 * Gets AlipayApi from ProgressModule.alipayApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.entitlement.AlipayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_AlipayApiFactory implements Factory<AlipayApi> {
  public static AlipayApi alipayApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.alipayApi(retrofit));
  }
}
