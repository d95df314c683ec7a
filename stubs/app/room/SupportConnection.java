// Adapter, no minified name: stands for androidx.sqlite.SQLiteConnection (as app.sqlite.SqlStatement) over Room 2.6.1's SupportSQLiteDatabase; prepare gives a SupportStatement
package app.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sqlite.SqlCursor;
import app.sqlite.SqlStatement;

/** The connection handed to the Room 2.7-shaped code; closing it leaves the database open. */
public final class SupportConnection implements SqlStatement {
    final SupportSQLiteDatabase db;

    public SupportConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public static SupportSQLiteDatabase unwrap(SqlStatement connection) {
        return ((SupportConnection) connection).db;
    }

    @Override
    public SqlCursor prepare(String sql) {
        return new SupportStatement(db, sql);
    }

    @Override
    public void close() {
    }
}
