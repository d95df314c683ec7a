// Stands for retrofit2.Response (minified as rb.t0): c = errorBody
package rb;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** Wraps a real Retrofit response; the fields are copied from it. */
public final class t0 {
    public final Response<?> real;
    public final cb.h0_2 c;

    public t0(Response<?> real) {
        this.real = real;
        ResponseBody errorBody = real.errorBody();
        this.c = errorBody == null ? null : new cb.h0_2(errorBody);
    }
}
