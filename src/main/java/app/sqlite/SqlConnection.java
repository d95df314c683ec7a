/*
 * Declares prepare, which turns a SQL string into an SqlStatement.
 */
package app.sqlite;

public interface SqlConnection {

    SqlStatement prepare(String str);
}
