/*
 * Gets the OkHttpClient from NetworkModule for the given context, and fails with a
 * NullPointerException if that call returns null.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class NetworkModule_OkHttpFactory implements Factory<OkHttpClient> {
  public static OkHttpClient okHttp(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttp(context));
  }
}
