// Stands for okhttp3.internal.connection.RealCall (minified as gb.i_2): h = execute, cancel
package gb;

import java.io.IOException;

import okhttp3.Call;

/** Wraps the real call that OkHttpClient.newCall made. */
public final class i_2 implements cb.e_2 {
    public final Call real;

    public i_2(Call real) {
        this.real = real;
    }

    @Override
    public cb.Response h() {
        try {
            return new cb.Response(real.execute());
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void cancel() {
        real.cancel();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
