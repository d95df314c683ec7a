// Stands for okhttp3.Response (readable alias cb.Response, minified cb.f0_2): d = code, d() = isSuccessful, g = body, close
package cb;

import java.io.Closeable;

/** Wraps a real response; the fields are copied from it (a response does not change). */
public class Response implements Closeable {
    public final okhttp3.Response real;
    public final int d;
    public final ResponseBody g;

    public Response(okhttp3.Response real) {
        this.real = real;
        this.d = real.code();
        okhttp3.ResponseBody body = real.body();
        this.g = body == null ? null : new h0_2(body);
    }

    public boolean d() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
