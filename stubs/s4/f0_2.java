// Stands for androidx.media3.datasource.ResolvingDataSource (minified as s4.f0_2): <init>(upstreamDataSource, resolver)
package s4;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import androidx.media3.datasource.ResolvingDataSource;

/** Wraps the real source; is a DataSource itself (through s4.h_2). */
public final class f0_2 implements s4.h_2 {
    public final ResolvingDataSource real;

    public f0_2(s4.h_2 upstreamDataSource, ResolvingDataSource.Resolver resolver) {
        this.real = new ResolvingDataSource(upstreamDataSource, resolver);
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
