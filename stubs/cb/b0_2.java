// Stands for okhttp3.Request (minified as cb.b0_2): a = url, d = body, a() = newBuilder
package cb;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Wraps a real request; the fields are copied from it (a request does not change). */
public final class b0_2 {
    public final Request real;
    public final r_2 a;
    public final RequestBody d;

    public b0_2(Request real) {
        this.real = real;
        this.a = new r_2(real.url());
        this.d = real.body();
    }

    public a0_2 a() {
        return new a0_2(real.newBuilder(), a);
    }
}
