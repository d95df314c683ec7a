package com.dorrevo.app.core.audio;

import android.content.Context;
import android.net.Uri;
import androidx.media3.datasource.ResolvingDataSource;

import com.dorrevo.app.core.content.ContentSignRepository;
import com.dorrevo.app.core.content.SignedUriResolver;

import d2.c_2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n9.g_2;
import n9.j_2;

import o9.u_2;
import o9.x_2;

import r4.a_2;

import s4.h_2;
import s4.i0_2;
import s4.n_2;
import s4.o_2;
import s4.p_2;
import s4.q_2;
import s4.w_2;

import t4.d_2;
import t4.e_2;
import t4.f_2;
import t4.v_2;

/**
 * The on-disk media cache at `<filesDir>/media-cache` and the data-source factories built on it:
 * playback, clip and prefetch. Signed URIs are resolved by the injected [SignedUriResolver];
 * [ContentSignRepository] tells which URLs have a signable path.
 */
public final class MediaCache {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final Context context;
    private final SignedUriResolver signedUriResolver;
    private final ContentSignRepository signRepo;
    private final g_2 cacheDelegate;

    public MediaCache(Context context, SignedUriResolver signedUriResolver, ContentSignRepository signRepo) {
        this.context = context;
        this.signedUriResolver = signedUriResolver;
        this.signRepo = signRepo;
        // Every factory and the prefetch source reach this one cache through getCache.
        cacheDelegate = c_2.G(() -> createCache(this));
    }

    /** The one cache, made on first use. */
    public static v_2 createCache(MediaCache cache) {
        return new v_2(new File(cache.context.getFilesDir(), "media-cache"), new t4.s_2(),
                new a_2(cache.context.getApplicationContext(), "exoplayer_internal.db", null, 1));
    }

    /** Cache over HTTP; upstream URIs go through the signed-URI resolver. */
    private final e_2 cachedHttpFactory() {
        e_2 cached = new e_2();
        cached.a = getCache();
        cached.c = new ResolvingDataSource.Factory(new o_2(context, httpFactory()), signedUriResolver);
        cached.d = 2;
        return cached;
    }

    private final q_2 httpFactory() {
        q_2 factory = new q_2();
        factory.b = "Player-Android-Native";
        Map headers = x_2.L(new j_2("Referer", "https://app.example/"));
        // Clear and putAll happen under the properties lock, so the header set is replaced as a
        // whole.
        factory.real.setDefaultRequestProperties(headers);
        factory.c = 15000;
        factory.d = 20000;
        return factory;
    }

    /** The clip route's test: the URL has a signable path. */
    public static boolean isSignablePath(MediaCache cache, Uri uri) {
        return cache.signRepo.signablePathOf(uri.toString()) != null;
    }

    final boolean isHttp(Uri uri) {
        // The comparison is case-sensitive, so "HTTP" takes the non-HTTP route. A null scheme also
        // gives false.
        return "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
    }

    /**
     * Source for clips: HTTP(S) URLs with a signable path go through the resolving cache, other
     * HTTP(S) URLs through the plain cache, anything else through the plain source.
     */
    public final s4.g_2 clipFactory() {
        // The factory objects are built once here. Each call of the returned factory makes new
        // routing sources over them.
        e_2 cached = cachedHttpFactory();
        e_2 plainCached = new e_2();
        plainCached.a = getCache();
        plainCached.c = new o_2(context, httpFactory());
        plainCached.d = 2;
        o_2 plain = new o_2(context, httpFactory());
        return () -> new RoutingDataSource(new ClipIsHttpFunction(this),
                new RoutingDataSource(uri -> isSignablePath(this, (Uri) uri),
                        cached.j(), plainCached.j()),
                new p_2(plain.a, plain.b.j()));
    }

    public final v_2 getCache() {
        return (v_2) cacheDelegate.getValue();
    }

    /** Cache-first source for online playback: HTTP(S) goes through the cache, anything else not. */
    public final s4.g_2 playbackFactory() {
        e_2 cached = cachedHttpFactory();
        o_2 plain = new o_2(context, httpFactory());
        // Non-HTTP URIs bypass the cache entirely.
        return () -> new RoutingDataSource(new PlaybackIsHttpFunction(this), cached.j(),
                new p_2(plain.a, plain.b.j()));
    }

    /** Source for the prefetch writer: reads through the cache, upstream URIs resolved first. */
    public final f_2 prefetchSource() {
        v_2 cache = getCache();
        s4.g_2 http = httpFactory();
        Context applicationContext = context.getApplicationContext();
        v_2 sinkCache = getCache();
        // Unlike clipFactory, every upstream request passes through the resolver, signable path or
        // not.
        s4.f0_2 upstream = new s4.f0_2(new p_2(applicationContext, http.j()), signedUriResolver);
        // 524288 is 512 KiB.
        d_2 sink = new d_2(sinkCache, 524288L);
        return new f_2(cache, upstream, new w_2(false), sink, 0);
    }

    public static final class Companion {
        private Companion() {}
    }

    /** Opens each request on [a] or [b], as [pick] decides for its URI. */
    public static final class RoutingDataSource implements h_2 {
        /**
         * The source picked by the last open. It is null before the first open and after close.
         */
        private h_2 active;
        private final ba.c_2 pick;
        private final h_2 a;
        private final h_2 b;

        public RoutingDataSource(ba.c_2 pick, h_2 a, h_2 b) {
            this.pick = pick;
            this.a = a;
            this.b = b;
        }

        @Override
        public void addTransferListener(i0_2 transferListener) {
            // Registered on both, since either may serve the read.
            a.addTransferListener(transferListener);
            b.addTransferListener(transferListener);
        }

        @Override
        public void close() throws IOException {
            // The field is cleared before close, so nothing stays active even if close throws.
            h_2 active = this.active;
            this.active = null;
            if (active != null) {
                active.close();
            }
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            h_2 active = this.active;
            if (active != null) {
                Map responseHeaders = active.getResponseHeaders();
                if (responseHeaders != null) {
                    return responseHeaders;
                }
            }
            return u_2.a;
        }

        @Override
        public Uri getUri() {
            h_2 active = this.active;
            if (active != null) {
                return active.getUri();
            }
            return null;
        }

        @Override
        public long open(n_2 dataSpec) throws IOException {
            Uri uri = dataSpec.a;
            h_2 source;
            // True selects a and false selects b.
            if ((Boolean) pick.invoke(uri)) {
                source = this.a;
            } else {
                source = b;
            }
            // This is set before open, so a later close still reaches the source when open throws.
            active = source;
            return source.open(dataSpec);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            h_2 active = this.active;
            // Only valid after open. Before it, active is null.
            return active.read(buffer, offset, length);
        }
    }
}
