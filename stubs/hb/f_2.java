// Stands for okhttp3.internal.http.RealInterceptorChain (minified as hb.f_2): i = request, f = proceed
package hb;

import java.io.IOException;

import okhttp3.Interceptor;

/** Wraps the real chain that okhttp hands to an interceptor. */
public final class f_2 implements cb.s_2 {
    public final Interceptor.Chain real;
    public final cb.b0_2 i;

    public f_2(Interceptor.Chain real) {
        this.real = real;
        this.i = new cb.b0_2(real.request());
    }

    public cb.f0_2 f(cb.b0_2 request) {
        try {
            return new cb.f0_2(real.proceed(request.real));
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
