// Stands for retrofit2.Platform (minified as rb.n0_2): a = callbackExecutor, c = builtInFactories
package rb;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/** retrofit2.Platform is package-private, so its two static fields are read reflectively. */
public final class n0_2 {
    public static final a_2 a;
    public static final b_2 c;

    static {
        try {
            Class<?> platform = Class.forName("retrofit2.Platform");
            Executor executor = (Executor) read(platform, "callbackExecutor");
            a = executor == null ? null : executor::execute;
            c = new b_2(read(platform, "builtInFactories"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private n0_2() {
    }

    private static Object read(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
