// Stands for okhttp3.Request.Builder (minified as cb.a0_2): s = url(String), n = header, b = url (field), i = build
package cb;

import okhttp3.Request;

/** Wraps a real request builder; a write to b is handed to it on build. */
public final class a0_2 {
    final Request.Builder real;
    public r_2 b;

    public a0_2() {
        this(new Request.Builder(), null);
    }

    a0_2(Request.Builder real, r_2 url) {
        this.real = real;
        this.b = url;
    }

    public a0_2 s(String url) {
        real.url(url);
        b = new r_2(real.getUrl$okhttp());
        return this;
    }

    public a0_2 n(String name, String value) {
        real.header(name, value);
        return this;
    }

    public b0_2 i() {
        if (b != null) {
            real.url(b.real);
        }
        return new b0_2(real.build());
    }
}
