/*
 * Serves a suspending fetch in one of two ways: through the media cache fetcher, or by running a
 * blocking cover download on the executor and resuming the caller from that thread. The
 * cancellation handler and the executor thread share the in-flight call through an
 * AtomicReference, so cancellation can stop a download that has already started.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import cb.e_2;

import com.dorrevo.app.core.audio.MediaCachePrefetchFetcher;
import com.dorrevo.app.core.content.FetchResult;
import com.dorrevo.app.core.content.IntroCoverCache;
import com.dorrevo.app.core.content.LessonFiles;
import com.dorrevo.app.core.content.PrefetchFileFetcher;

import ea.a_2;

import gb.i_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import n9.d0_2;
import n9.m_2;

import na.l_2;

import kotlin.coroutines.Continuation;

// Routes intro covers to IntroCoverCache on the executor; every other file goes to the Media3 cache fetcher.
final class RoutingPrefetchFetcher implements PrefetchFileFetcher {

  /**
   * All three fields are set once in the constructor; the executor is the daemon cover pool that
   * ContentModule creates.
   */
  final ExecutorService executor;
  final Context context;

  final MediaCachePrefetchFetcher media3;

  public RoutingPrefetchFetcher(MediaCachePrefetchFetcher fetcher, ExecutorService service, Context context) {
    media3 = fetcher;
    executor = service;
    this.context = context;
  }

  @Override
  public final Object fetch(String url, Continuation<? super FetchResult> continuation) {
    LessonFiles.Companion lessonFiles = LessonFiles.Companion;
    // Non-cover URLs go to the delegate, and its return value, including any suspension, is passed
    // back unchanged.
    if (!lessonFiles.isIntroCover(url)) {
      return this.media3.fetch(url, continuation);
    }
    String lessonIdOfIntroCover = lessonFiles.lessonIdOfIntroCover(url);
    // A cover URL with no lesson id is reported as Done and nothing is downloaded.
    if (lessonIdOfIntroCover == null) {
      return FetchResult.Done.INSTANCE;
    }
    Executor executor = this.executor;
    Context context = this.context;
    l_2 cancellable = new l_2(1, n4.c_2.v(continuation));
    cancellable.t();
    // Holds the call once IntroCoverCache hands it over; the executor thread writes it and the
    // cancellation handler may read it from another thread.
    AtomicReference<e_2> reference = new AtomicReference<>();
    // Cancelling the coroutine also cancels the in-flight call.
    cancellable.v(new ba.c_2() {
      @Override
      public Object invoke(Object arg) {
        invoke((Throwable) arg);
        return d0_2.a;
      }

      public final void invoke(Throwable cause) {
        // If cancellation comes before the call is stored, this finds null and does nothing; the
        // callback further down handles that order.
        e_2 call = reference.get();
        if (call != null) {
          ((i_2) call).cancel();
        }
      }
    });
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        ContentModule contentModule = ContentModule.INSTANCE;
        Object outcome;
        try {
          outcome = IntroCoverCache.INSTANCE.prefetchBlocking(context, lessonIdOfIntroCover, url, new ba.c_2() {
            @Override
            public Object invoke(Object arg) {
              invoke((e_2) arg);
              return d0_2.a;
            }

            public final void invoke(e_2 c) {
              reference.set(c);
              // This covers the other order: if cancellable.a() is already false when the call is
              // stored, the call is cancelled at once.
              if (!cancellable.a()) {
                ((i_2) c).cancel();
              }
            }
          });
        } catch (Throwable error) {
          // Any throwable from the blocking download is caught here, so it never escapes on the
          // executor thread; it is wrapped by a_2.s and checked below.
          outcome = a_2.s(error);
        }
        Throwable e = m_2.a(outcome);
        // A failure becomes FetchResult.Failed with Kind.Network, false and the cause; otherwise
        // the outcome itself is used as the FetchResult.
        FetchResult result = (FetchResult) (e != null ? new FetchResult.Failed(FetchResult.Kind.Network, false, e) : outcome);
        // The result is handed back only while cancellable.a() is true; otherwise it is discarded.
        if (cancellable.a()) {
          cancellable.resumeWith(result);
        }
      }
    });
    // Returns what cancellable.s() yields; the actual result arrives later through resumeWith on
    // the executor thread.
    Object value = cancellable.s();
    return value;
  }
}
