/*
 * Wraps MediaCache.isHttp as a one-argument function object that the playback factory's
 * RoutingDataSource uses to send HTTP and HTTPS URIs through the cache.
 */
package com.dorrevo.app.core.audio;

import android.net.Uri;

import ba.c_2;

import ca.p_2;

/** Reference to [MediaCache.isHttp] used by the playback factory. */
final class PlaybackIsHttpFunction extends p_2 implements c_2 {
    public PlaybackIsHttpFunction(Object owner) {
        super(1, 0, MediaCache.class, owner, "isHttp", "isHttp(Landroid/net/Uri;)Z");
    }

    public final Boolean invoke(Uri uri) {
        return ((MediaCache) receiver).isHttp(uri);
    }

    @Override
    public Object invoke(Object arg) {
        // A non-Uri argument fails the cast with ClassCastException.
        return invoke((Uri) arg);
    }
}
