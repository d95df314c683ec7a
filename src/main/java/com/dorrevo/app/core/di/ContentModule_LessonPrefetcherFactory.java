/*
 * Static factory that forwards its six arguments in the same order to
 * ContentModule.lessonPrefetcher, passes the result through d2.c_2.i and returns it. Every call
 * builds a new prefetcher along with its own cover thread pool, because routingFetcher creates one
 * pool per call.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.core.audio.ClipPlayer;
import com.dorrevo.app.core.audio.EngineSnapshot;
import com.dorrevo.app.core.audio.MediaCachePrefetchFetcher;
import com.dorrevo.app.core.content.AndroidPrefetchNetwork;
import com.dorrevo.app.core.content.LessonFiles;
import com.dorrevo.app.core.content.LessonPrefetcher;

import m9.c_2;

public abstract class ContentModule_LessonPrefetcherFactory implements c_2 {
  public static LessonPrefetcher lessonPrefetcher(Context context, LessonFiles files,
      MediaCachePrefetchFetcher media3, AndroidPrefetchNetwork network, EngineSnapshot engine,
      ClipPlayer clips) {
    LessonPrefetcher prefetcher = ContentModule.INSTANCE.lessonPrefetcher(context, files, media3, network, engine, clips);
    d2.c_2.i(prefetcher);
    return prefetcher;
  }
}
