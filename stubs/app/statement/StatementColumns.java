// Stands for androidx.room.util.SQLiteStatementUtil (Room 2.7, readable alias app.statement.StatementColumns): getColumnIndexOrThrow(statement, name)
package app.statement;

import app.sqlite.SqlCursor;

import java.util.ArrayList;
import java.util.List;

public final class StatementColumns {
    private StatementColumns() {
    }

    /** The column's index, also under a back-quoted name; throws if the statement has no such column. */
    public static int getColumnIndexOrThrow(SqlCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) return i;
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) return i;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) names.add(statement.getColumnName(i));
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + names);
    }
}
