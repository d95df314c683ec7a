/*
 * Builds the content-layer objects: the signing API and repository, the prefetch triggers, the
 * lesson prefetcher and the lesson preloader. The prefetcher receives suppliers rather than
 * values, so consent, the URIs now in use and the time are read each time it asks. Its file
 * fetcher sends intro covers to a daemon thread pool and all other files to the media cache
 * fetcher. The preloader is wired from that prefetcher, a bundled-file check, the current course
 * state and two entitlement flags. The static helpers below are the bodies of those suppliers.
 */
package com.dorrevo.app.core.di;

import android.content.Context;
import android.util.Log;

import com.dorrevo.app.core.audio.ClipPlayer;
import com.dorrevo.app.core.audio.EngineSnapshot;
import com.dorrevo.app.core.audio.MediaCachePrefetchFetcher;
import com.dorrevo.app.core.audio.MediaIds;
import com.dorrevo.app.core.consent.ConsentStore;
import com.dorrevo.app.core.content.AndroidPrefetchNetwork;
import com.dorrevo.app.core.content.AppPrefetchTriggers;
import com.dorrevo.app.core.content.ContentSignApi;
import com.dorrevo.app.core.content.ContentSignRepository;
import com.dorrevo.app.core.content.DefaultLessonPreloader;
import com.dorrevo.app.core.content.LessonAudio;
import com.dorrevo.app.core.content.LessonFiles;
import com.dorrevo.app.core.content.LessonPrefetcher;
import com.dorrevo.app.core.content.LessonPreloader;
import com.dorrevo.app.core.content.PrefetchFileFetcher;
import com.dorrevo.app.core.content.PrefetchTriggers;
import com.dorrevo.app.feature.entitlement.EntitlementRepository;
import com.dorrevo.app.feature.lesson.CourseRepository;
import com.dorrevo.app.feature.lesson.CourseState;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kb.d_2;

import n9.d0_2;

import na.e0_2;
import na.o0_2;
import na.z_2;

import rb.v0_2;

public final class ContentModule {
  public static final ContentModule INSTANCE = new ContentModule();

  public final ContentSignApi contentSignApi(v0_2 retrofit) {
    return (ContentSignApi) retrofit.b(ContentSignApi.class);
  }

  public final ContentSignRepository contentSignRepository(ContentSignApi api, Context context) {
    // The repository calls the flag supplier whenever it needs the flag; contentSignFlag returns
    // false for any context.
    return new ContentSignRepository(api, () -> contentSignFlag(context));
  }

  /** 以 PrefetchTriggers 接口暴露 AppPrefetchTriggers。 */
  public final PrefetchTriggers prefetchTriggers(AppPrefetchTriggers impl) {
    return impl;
  }

  public final LessonPrefetcher lessonPrefetcher(Context context, LessonFiles files, MediaCachePrefetchFetcher media3, AndroidPrefetchNetwork network, EngineSnapshot engine, ClipPlayer clips) {
    // The clock is the Kotlin default, System::currentTimeMillis.
    return new LessonPrefetcher(files, routingFetcher(context, media3), network, () -> hasPrefetchConsent(context),
        () -> activeUris(engine, clips),
        e0_2.b(d_2.Q(e0_2.c(), o0_2.a).plus(new PrefetchExceptionHandler(z_2.a))), System::currentTimeMillis,
        it -> logPrefetch((String) it));
  }

  public final LessonPreloader lessonPreloader(LessonPrefetcher prefetcher, LessonFiles files, CourseRepository courses, EntitlementRepository entitlements) {
    // Each call makes a new IsBundledReference and two new entitlement references, each bound to
    // the receiver passed in here.
    return new DefaultLessonPreloader(prefetcher, new IsBundledReference(files), () -> currentCourseState(courses),
        new ContentBlockedReference(entitlements), new ContentAccessKnownReference(entitlements), null, 32, null);
  }

  private ContentModule() {
  }

  public static kotlin.Unit logPrefetch(String it) {
    // Uses the same tag as PrefetchExceptionHandler, so prefetch progress and dropped failures can
    // be filtered together.
    Log.i("TuPrefetch", it);
    return d0_2.a;
  }

  private static boolean contentSignFlag(Context context) {
    return false;
  }

  public static CourseState currentCourseState(CourseRepository courseRepository) {
    // Returns the value the state holder has at call time, so each preloader query sees the latest
    // course state.
    return (CourseState) courseRepository.getState().getValue();
  }

  /** 正在使用的音频 URI：引擎当前句的音频 + 正在播放的片段。 */
  public static Set<String> activeUris(EngineSnapshot snapshot, ClipPlayer player) {
    String currentMediaId = snapshot.getCurrentMediaId();
    String currentUri;
    if (currentMediaId != null) {
      MediaIds ids = MediaIds.INSTANCE;
      String rawId = ids.rawId(currentMediaId);
      currentUri = ids.isMumble(currentMediaId) ? LessonAudio.INSTANCE.outputMp3(rawId) : LessonAudio.INSTANCE.nativeMp3(rawId);
    } else {
      currentUri = null;
    }
    // Example: a mumble media id maps to outputMp3(rawId) and any other id to nativeMp3(rawId); if
    // the clip player plays that same URI the set holds one entry, and with nothing playing it is
    // empty.
    String[] uris = {currentUri, player.getPlayingUri()};
    // LinkedHashSet drops duplicates and keeps the engine URI ahead of the clip URI.
    LinkedHashSet<String> set = new LinkedHashSet<>();
    for (int i = 0; i < 2; i++) {
      String uri = uris[i];
      if (uri != null) {
        set.add(uri);
      }
    }
    return set;
  }

  private static boolean hasPrefetchConsent(Context context) {
    return ConsentStore.INSTANCE.hasConsent(context);
  }

  private static Thread newCoverThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "tu-prefetch-cover");
    // Daemon threads do not stop the JVM from exiting while idle cover threads remain.
    thread.setDaemon(true);
    return thread;
  }

  // 课程封面在独立线程池下载，其余文件交给 Media3 缓存预取。
  private final PrefetchFileFetcher routingFetcher(Context context, MediaCachePrefetchFetcher fetcher) {
    // A fresh cached pool is created on every routingFetcher call, which means one per
    // lessonPrefetcher call; it reuses idle threads and creates new ones on demand.
    ExecutorService service = Executors.newCachedThreadPool(runnable -> newCoverThread(runnable));
    return new RoutingPrefetchFetcher(fetcher, service, context);
  }
}
