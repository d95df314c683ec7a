/*
 * Static factory that wraps Retrofit in v0_2, gets AuthApi from NetworkModule, passes it through
 * d2.c_2.i and returns it.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.auth.AuthApi;

import m9.c_2;

import rb.v0_2;

public abstract class NetworkModule_AuthApiFactory implements c_2 {
  public static AuthApi authApi(retrofit2.Retrofit retrofit) {
    AuthApi api = NetworkModule.INSTANCE.authApi(new v0_2(retrofit));
    d2.c_2.i(api);
    return api;
  }
}
