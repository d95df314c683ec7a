// Stands for androidx.media3.datasource.cache.CacheDataSource (minified as t4.f_2): <init>(cache, upstream, cacheRead, cacheWriteSink, flags)
package t4;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import androidx.media3.datasource.cache.CacheDataSource;

/** Wraps the real source; is a DataSource itself (through s4.h_2). */
public final class f_2 implements s4.h_2 {
    public final CacheDataSource real;

    f_2(CacheDataSource real) {
        this.real = real;
    }

    public f_2(t4.v_2 cache, s4.h_2 upstreamDataSource, s4.h_2 cacheReadDataSource, t4.d_2 cacheWriteDataSink, int flags) {
        this.real = new CacheDataSource(cache, upstreamDataSource, cacheReadDataSource, cacheWriteDataSink.real, flags, null);
    }

    @Override
    public void addTransferListener(s4.i0_2 transferListener) {
        real.addTransferListener(transferListener);
    }

    @Override
    public long open(s4.n_2 dataSpec) throws IOException {
        return real.open(dataSpec.real);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return real.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return real.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return real.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
