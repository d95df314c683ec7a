// Stands for kotlin.io.CloseableKt (minified as x6.c_2): b = closeFinally
package x6;

import java.io.Closeable;

public final class c_2 {
    private c_2() {
    }

    public static void b(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
