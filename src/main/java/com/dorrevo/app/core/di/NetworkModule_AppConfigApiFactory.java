/*
 * Static factory that wraps the given Retrofit in v0_2, asks NetworkModule for AppConfigApi,
 * passes it through d2.c_2.i and returns it.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.core.config.AppConfigApi;

import m9.c_2;

import rb.v0_2;

public abstract class NetworkModule_AppConfigApiFactory implements c_2 {
  public static AppConfigApi appConfigApi(retrofit2.Retrofit retrofit) {
    AppConfigApi api = NetworkModule.INSTANCE.appConfigApi(new v0_2(retrofit));
    d2.c_2.i(api);
    return api;
  }
}
