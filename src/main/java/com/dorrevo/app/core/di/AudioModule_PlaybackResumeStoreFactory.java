/*
 * Static factory that gets AudioModule's PlaybackResumeStore for a context and passes it to one
 * further call before returning it.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.core.audio.PlaybackResumeStore;

import m9.c_2;

public abstract class AudioModule_PlaybackResumeStoreFactory implements c_2 {
  public static PlaybackResumeStore playbackResumeStore(Context context) {
    PlaybackResumeStore store = AudioModule.INSTANCE.playbackResumeStore(context);
    d2.c_2.i(store);
    return store;
  }
}
