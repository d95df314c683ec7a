// Stands for androidx.media3.datasource.cache.CacheDataSink (minified as t4.d_2): <init>(cache, fragmentSize)
package t4;

import androidx.media3.datasource.cache.CacheDataSink;

/** Holds the real (final) sink; t4.f_2 hands it to the real CacheDataSource. */
public final class d_2 {
    public final CacheDataSink real;

    public d_2(v_2 cache, long fragmentSize) {
        this.real = new CacheDataSink(cache, fragmentSize);
    }
}
