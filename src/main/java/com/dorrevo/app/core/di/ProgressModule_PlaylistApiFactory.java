/*
 * Gets PlaylistApi from ProgressModule.playlistApi for the given Retrofit, and throws a
 * NullPointerException if that provider returns null.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.playlist.PlaylistApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProgressModule_PlaylistApiFactory implements Factory<PlaylistApi> {
  public static PlaylistApi playlistApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.playlistApi(retrofit));
  }
}
