// Stands for androidx.media3.datasource.DefaultHttpDataSource.Factory (minified as s4.q_2): b = userAgent, c = connectTimeoutMs, d = readTimeoutMs, j = createDataSource
package s4;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * Wraps the real (final) factory; the field writes are handed to it when a source is made. The
 * default request properties (field a, an R8-merged class) are set on real directly.
 */
public final class q_2 implements g_2 {
    public final DefaultHttpDataSource.Factory real = new DefaultHttpDataSource.Factory();
    public String b;
    public int c = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
    public int d = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;

    @Override
    public h_2 j() {
        DefaultHttpDataSource source = real.setUserAgent(b).setConnectTimeoutMs(c).setReadTimeoutMs(d).createDataSource();
        return new h_2() {
            @Override
            public void addTransferListener(i0_2 transferListener) {
                source.addTransferListener(transferListener);
            }

            @Override
            public long open(n_2 dataSpec) throws IOException {
                return source.open(dataSpec.real);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return source.read(buffer, offset, length);
            }

            @Override
            public Uri getUri() {
                return source.getUri();
            }

            @Override
            public Map<String, List<String>> getResponseHeaders() {
                return source.getResponseHeaders();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
