// Stands for retrofit2.Retrofit (minified as rb.v0_2): <init>(callFactory, baseUrl, converterFactories, callAdapterFactories), <init>(real Retrofit), b = create
package rb;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;

/**
 * Wraps a real Retrofit made with the factory lists the Java assembled (what Retrofit.Builder.build
 * does); the real constructor is package-private, so it is called reflectively.
 */
public final class v0_2 {
    public final Retrofit real;

    public v0_2(cb.y_2 client, cb.r_2 baseUrl, List converterFactories, List callAdapterFactories) {
        try {
            Constructor<Retrofit> constructor = Retrofit.class.getDeclaredConstructor(Call.Factory.class, HttpUrl.class,
                    List.class, int.class, List.class, int.class, Executor.class, boolean.class);
            constructor.setAccessible(true);
            // The two default-factory counts only matter to newBuilder(), which is never called here.
            real = constructor.newInstance(client, baseUrl.real, converterFactories, 0, callAdapterFactories, 0,
                    n0_2.a, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Wraps a Retrofit made elsewhere (the one the DI graph holds). */
    public v0_2(Retrofit real) {
        this.real = real;
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }
}
