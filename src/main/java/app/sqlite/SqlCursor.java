/*
 * Declares a closable cursor that steps through rows, reads columns by index, resets and binds
 * string parameters.
 */
package app.sqlite;

public interface SqlCursor extends AutoCloseable {

    String getString(int i);

    boolean step();

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    void reset();

    void bindString(int i, String str);
}
