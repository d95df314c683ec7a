// Stands for retrofit2.HttpException (minified as rb.r_2): a = code, b = response
package rb;

import retrofit2.HttpException;

/**
 * Wraps a real HttpException; the fields are copied from it. Retrofit throws the real type, so a
 * caller tests for retrofit2.HttpException and wraps it here.
 */
public final class r_2 {
    public final HttpException real;
    public final int a;
    public final t0 b;

    public r_2(HttpException real) {
        this.real = real;
        this.a = real.code();
        this.b = real.response() == null ? null : new t0(real.response());
    }
}
