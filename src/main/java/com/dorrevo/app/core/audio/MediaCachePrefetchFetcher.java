/*
 * Downloads one URL into the media cache for prefetch and reports the outcome as a FetchResult.
 * fetch records the cached size, builds a cache writer over MediaCache.prefetchSource, and runs it
 * on a pool thread while the coroutine stays suspended. Success resumes with Done. On failure, the
 * cached size is read again, and the error is classified into Content, Disk or Network. The result
 * also says whether any bytes were added.
 */
package com.dorrevo.app.core.audio;

import android.net.Uri;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;

import com.dorrevo.app.core.content.FetchResult;
import com.dorrevo.app.core.content.PrefetchFileFetcher;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import na.l_2;

import o9.a0_2;

import p4.d_2;

import s4.n_2;

import t4.k_2;
import t4.v_2;

/** [PrefetchFileFetcher] backed by the online player's read-through cache. */
public final class MediaCachePrefetchFetcher implements PrefetchFileFetcher {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Among response-code failures, only these statuses count as Content. Any other status ends up
     * as Network.
     */
    private static final Set<Integer> CONTENT_CODES = a0_2.a0(new Integer[]{404, 410, 416});
    private final MediaCache mediaCache;
    private final ExecutorService executor;

    public MediaCachePrefetchFetcher(MediaCache mediaCache) {
        this.mediaCache = mediaCache;
        // Threads are created as needed and are daemons, so a prefetch still running does not keep
        // the process alive.
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "tu-prefetch");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Object fetch(String url, kotlin.coroutines.Continuation<? super FetchResult> continuation) {
        v_2 cache = mediaCache.getCache();
        // This baseline is compared with the same query after a failure to tell whether any bytes
        // were written.
        long before = cache.g(url, 0L, -1L);
        Map map = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(url);
        d_2.h(uri, "The uri must be set.");
        n_2 dataSpec = new n_2(uri, 0L, 1, null, map, 0L, -1L, null, 4);
        k_2 writer = new k_2(mediaCache.prefetchSource(), dataSpec);
        l_2 cont = new l_2(1, n4.c_2.v(continuation));
        cont.t();
        // Cancelling the coroutine cancels the cache writer.
        cont.v((ba.c_2) cause -> {
            writer.h = true;
            return n9.d0_2.a;
        });
        // The blocking write runs here instead of on the caller's thread, and its result comes
        // back through cont.
        executor.execute(() -> {
            Object result;
            try {
                writer.a();
                result = FetchResult.Done.INSTANCE;
            } catch (Throwable e) {
                Object after;
                try {
                    after = cache.g(url, 0L, -1L);
                } catch (Throwable e1) {
                    after = ea.a_2.s(e1);
                }
                // Cached size after the failure; the size before it if that can't be read.
                long afterBytes = ((Number) (after instanceof kotlin.Result.Failure ? Long.valueOf(before) : after)).longValue();
                // For example, if before is 1000 and after is 4096, the third argument is true. If
                // the second read throws, after falls back to before, so the flag is false.
                result = new FetchResult.Failed(MediaCachePrefetchFetcher.Companion.classify(e), afterBytes > before, e);
            }
            if (cont.a()) {
                cont.resumeWith(result);
            }
        });
        return cont.s();
    }

    public static final class Companion {
        private Companion() {}

        public final FetchResult.Kind classify(Throwable t) {
            // InvalidResponseCodeException and CacheException are both IOExceptions in Media3, so
            // both checks must come before the IOException one. For example, a 410 gives Content,
            // but a 500 gives Network.
            if (t instanceof HttpDataSource.InvalidResponseCodeException && MediaCachePrefetchFetcher.CONTENT_CODES.contains(((HttpDataSource.InvalidResponseCodeException) t).responseCode)) {
                return FetchResult.Kind.Content;
            }
            if (t instanceof Cache.CacheException) {
                return FetchResult.Kind.Disk;
            }
            if (t instanceof IOException) {
                return FetchResult.Kind.Network;
            }
            // Non-IO throwables are classed as Network too.
            return FetchResult.Kind.Network;
        }
    }
}
