// Stands for okhttp3.OkHttpClient.Builder (minified as cb.x_2): a = connectTimeout(n, SECONDS), b = readTimeout, c = interceptors(), f = retryOnConnectionFailure, v = writeTimeout in ms
package cb;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Wraps the real builder. The field writes the Java makes (f, v) are handed to it when the
 * client is made (cb.y_2); c is the real builder's own interceptor list.
 */
public final class x_2 {
    final OkHttpClient.Builder real = new OkHttpClient.Builder();

    public final List<Interceptor> c = real.interceptors();
    /** retryOnConnectionFailure; the real default is true. */
    public boolean f = true;
    /** writeTimeout in milliseconds; the real default is 10 s. */
    public int v = 10_000;

    public x_2 a(long seconds) {
        real.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public x_2 b(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    OkHttpClient.Builder applied() {
        real.retryOnConnectionFailure(f);
        real.writeTimeout(v, TimeUnit.MILLISECONDS);
        return real;
    }
}
