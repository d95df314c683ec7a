// Stands for androidx.room.util.TableInfo (readable alias app.schema.TableInfo): <init>(name, columns, foreignKeys, indices), equals; holds the real (final) TableInfo
package app.schema;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final androidx.room.util.TableInfo real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Object o : columns.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            Object c = e.getValue();
            // Room's own constructor takes only Column values, but this stub also accepts
            // ColumnInfo wrappers and unwraps each to its real Column.
            realColumns.put((String) e.getKey(),
                    c instanceof ColumnInfo ? ((ColumnInfo) c).real : (androidx.room.util.TableInfo.Column) c);
        }
        this.real = new androidx.room.util.TableInfo(name, realColumns, foreignKeys, indices);
    }

    public TableInfo(androidx.room.util.TableInfo real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && real.equals(((TableInfo) other).real);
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
