// Adapter, no minified name: stands for androidx.sqlite.SQLiteStatement (as app.sqlite.SqlCursor) over Room 2.6.1's SupportSQLiteDatabase: a row statement runs as a query, any other one through execSQL
package app.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sqlite.SqlCursor;

import java.util.ArrayList;
import java.util.Locale;

final class SupportStatement implements SqlCursor {
    private final SupportSQLiteDatabase db;
    private final String sql;
    private final boolean rows;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    SupportStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        this.rows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")
                || head.startsWith("EXPLAIN") || head.startsWith("VALUES");
    }

    /** The query runs on first need, with the arguments bound so far. */
    private Cursor cursor() {
        if (cursor == null) cursor = db.query(sql, args.toArray());
        return cursor;
    }

    @Override
    public void bindString(int index, String value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    /** A row statement moves to its next row; any other statement runs once and has no row. */
    @Override
    public boolean step() {
        if (rows) return cursor().moveToNext();
        db.execSQL(sql, args.toArray());
        return false;
    }

    @Override
    public String getString(int index) {
        return cursor().getString(index);
    }

    @Override
    public long getLong(int index) {
        return cursor().getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    @Override
    public int getColumnCount() {
        return rows ? cursor().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    /** Back to the start; the bound arguments stay, as with SQLite's reset. */
    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void close() {
        reset();
    }
}
