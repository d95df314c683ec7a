// Stands for androidx.room.util.TableInfoKt (made-up package android.support.v4.media.session): readTableInfo(tableName, connection) = TableInfo.read
package android.support.v4.media.session;

import app.room.SupportConnection;
import app.schema.TableInfo;
import app.sqlite.SqlStatement;

public final class TableInfoKt {
    private TableInfoKt() {
    }

    /**
     * Returns a wrapper around Room's TableInfo, unlike Room, whose read returns that TableInfo
     * itself.
     */
    public static TableInfo readTableInfo(String tableName, SqlStatement connection) {
        return new TableInfo(androidx.room.util.TableInfo.read(SupportConnection.unwrap(connection), tableName));
    }
}
