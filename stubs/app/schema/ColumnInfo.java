// Stands for androidx.room.util.TableInfo.Column (readable alias app.schema.ColumnInfo): <init>(primaryKeyPosition, createdFrom, name, type, defaultValue, notNull); holds the real (final) Column
package app.schema;

import androidx.room.util.TableInfo;

public final class ColumnInfo {
    final TableInfo.Column real;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
            boolean notNull) {
        this.real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnInfo && real.equals(((ColumnInfo) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
