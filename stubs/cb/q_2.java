// Stands for okhttp3.HttpUrl.Builder (minified as cb.q_2): d = parse$okhttp, a = build, f = scheme, c = host, e = port
package cb;

import okhttp3.HttpUrl;

/** Wraps a real URL builder. */
public final class q_2 {
    final HttpUrl.Builder real;

    public q_2() {
        this(new HttpUrl.Builder());
    }

    q_2(HttpUrl.Builder real) {
        this.real = real;
    }

    public q_2 d(r_2 base, String input) {
        real.parse$okhttp(base == null ? null : base.real, input);
        return this;
    }

    public r_2 a() {
        return new r_2(real.build());
    }

    public q_2 f(String scheme) {
        real.scheme(scheme);
        return this;
    }

    public q_2 c(String host) {
        real.host(host);
        return this;
    }

    public q_2 e(int port) {
        real.port(port);
        return this;
    }
}
