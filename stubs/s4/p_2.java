// Stands for androidx.media3.datasource.DefaultDataSource (minified as s4.p_2): <init>(context, baseDataSource)
package s4;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import androidx.media3.datasource.DefaultDataSource;

/** Wraps the real source; is a DataSource itself (through s4.h_2). */
public final class p_2 implements s4.h_2 {
    public final DefaultDataSource real;

    public p_2(android.content.Context context, s4.h_2 baseDataSource) {
        this.real = new DefaultDataSource(context, baseDataSource);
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
