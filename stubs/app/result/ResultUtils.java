// Stands for R8-merged Room/Kotlin helpers (readable alias app.result.ResultUtils): execSQL(sql, connection) = androidx.sqlite.SQLite.execSQL, newStringList = createListBuilder, toList = ListBuilder.build
package app.result;

import app.collections.StringListBuilder;
import app.sqlite.SqlCursor;
import app.sqlite.SqlStatement;

import java.util.List;

import kotlin.jdk7.AutoCloseableKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Prepares sql on the connection, steps it once and closes it. */
    public static void execSQL(String sql, SqlStatement connection) {
        SqlCursor statement = connection.prepare(sql);
        Throwable failure = null;
        try {
            statement.step();
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            AutoCloseableKt.closeFinally(statement, failure);
        }
    }

    public static StringListBuilder newStringList() {
        return new StringListBuilder();
    }

    public static List<String> toList(StringListBuilder builder) {
        return builder.build();
    }
}
