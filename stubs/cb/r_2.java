// Stands for okhttp3.HttpUrl (minified as cb.r_2): a = scheme, d = host, e = port, f = pathSegments, b() = redact, f() = newBuilder
package cb;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** Wraps a real URL; the fields are copied from it (a URL does not change). */
public final class r_2 {
    public final HttpUrl real;
    public final String a;
    public final String d;
    public final int e;
    public final ArrayList<String> f;

    public r_2(HttpUrl real) {
        this.real = real;
        this.a = real.scheme();
        this.d = real.host();
        this.e = real.port();
        this.f = new ArrayList<>(real.pathSegments());
    }

    public String b() {
        return real.redact();
    }

    public q_2 f() {
        return new q_2(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
