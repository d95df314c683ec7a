// Stands for okhttp3.MediaType (minified as cb.u_2): d = TYPE_SUBTYPE pattern
package cb;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Wraps a real media type (made by kb.l_2.s). */
public final class u_2 {
    /** The real pattern is a private static field, so it is read reflectively. */
    public static final Pattern d;

    static {
        try {
            Field field = MediaType.class.getDeclaredField("TYPE_SUBTYPE");
            field.setAccessible(true);
            d = (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final MediaType real;

    public u_2(MediaType real) {
        this.real = real;
    }
}
