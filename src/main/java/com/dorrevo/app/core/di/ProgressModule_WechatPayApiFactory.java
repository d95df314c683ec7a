/*
 * Gets WechatPayApi from ProgressModule.wechatPayApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.entitlement.WechatPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_WechatPayApiFactory implements Factory<WechatPayApi> {
  public static WechatPayApi wechatPayApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.wechatPayApi(retrofit));
  }
}
