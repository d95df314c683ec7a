// Stands for okhttp3.ResponseBody (readable alias cb.ResponseBody, minified cb.h0_2): q = string, d = contentLength, g = source
package cb;

import java.io.IOException;

import okio.BufferedSource;

/** Wraps a real response body. */
public class ResponseBody {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public String q() {
        try {
            return real.string();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public long d() {
        return real.contentLength();
    }

    public BufferedSource g() {
        return real.source();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
