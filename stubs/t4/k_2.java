// Stands for androidx.media3.datasource.cache.CacheWriter (minified as t4.k_2): <init>(cacheDataSource, dataSpec), h = isCanceled (write), a = cache
package t4;

import java.io.IOException;

import androidx.media3.datasource.cache.CacheWriter;

/**
 * Wraps the real (final) writer. A write of true to h is handed on as cancel(): before caching
 * starts and at every progress report, as the real writer checks its own flag between reads.
 */
public final class k_2 {
    private final CacheWriter real;
    public volatile boolean h;

    public k_2(f_2 cacheDataSource, s4.n_2 dataSpec) {
        this.real = new CacheWriter(cacheDataSource.real, dataSpec.real, null, (requestLength, bytesCached, newBytesCached) -> {
            if (h) {
                cancel();
            }
        });
    }

    public void a() throws IOException {
        if (h) {
            cancel();
        }
        real.cache();
    }

    private void cancel() {
        real.cancel();
    }
}
