// Stands for retrofit2.BuiltInFactories (minified as rb.b_2): a = createDefaultCallAdapterFactories, b = createDefaultConverterFactories
package rb;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

/** Holds the real (package-private) BuiltInFactories and calls it reflectively. */
public final class b_2 {
    private final Object real;

    b_2(Object real) {
        this.real = real;
    }

    public List a(Executor callbackExecutor) {
        return (List) call("createDefaultCallAdapterFactories", new Class<?>[] {Executor.class}, callbackExecutor);
    }

    public List b() {
        return (List) call("createDefaultConverterFactories", new Class<?>[0]);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName("retrofit2.BuiltInFactories").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(real, args);
        } catch (ReflectiveOperationException e) {
            // Any failure, even one thrown inside the real method, arrives wrapped in
            // IllegalStateException, not directly.
            throw new IllegalStateException(e);
        }
    }
}
