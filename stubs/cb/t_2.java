// Stands for okhttp3.Interceptor (minified as cb.t_2): intercept(Chain)
package cb;

import okhttp3.Interceptor;

/** Is a real interceptor; the real call is handed to the Java's intercept with the chain wrapped. */
public interface t_2 extends Interceptor {
    f0_2 intercept(s_2 chain);

    @Override
    default okhttp3.Response intercept(Interceptor.Chain chain) {
        return intercept(new hb.f_2(chain)).real;
    }
}
