// Stands for androidx.room.util.StringUtil (readable alias app.sql.SqlPlaceholders): appendPlaceholders
package app.sql;

import androidx.room.util.StringUtil;

public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
