// Stands for kotlin.AutoCloseableKt (readable alias app.closeable.StatementCloser): closeFinally
package app.closeable;

import kotlin.jdk7.AutoCloseableKt;

public final class StatementCloser {
    private StatementCloser() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
