/*
 * Declares a closable statement whose prepare turns a string into an SqlCursor.
 */
package app.sqlite;

public interface SqlStatement extends AutoCloseable {

    SqlCursor prepare(String str);
}
