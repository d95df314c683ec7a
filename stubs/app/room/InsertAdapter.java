// Stands for androidx.room.EntityInsertAdapter (Room 2.7, readable alias app.room.InsertAdapter): createQuery, bind(statement, entity), insert(connection, entities)
package app.room;

import app.sqlite.SqlCursor;
import app.sqlite.SqlStatement;

import kotlin.jdk7.AutoCloseableKt;

public abstract class InsertAdapter {
    public abstract String createQuery();

    public abstract void bind(SqlCursor statement, Object entity);

    /** Binds and runs the insert once per non-null entity, on one prepared statement. */
    public final void insert(SqlStatement connection, Iterable<?> entities) {
        if (entities == null) return;
        SqlCursor statement = connection.prepare(createQuery());
        Throwable failure = null;
        try {
            for (Object entity : entities) {
                if (entity == null) continue;
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            AutoCloseableKt.closeFinally(statement, failure);
        }
    }
}
