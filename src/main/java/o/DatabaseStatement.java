/*
 * Interface to a compiled statement: bind string arguments, then execute it or run it as a query
 * for a cursor, and close it when done.
 */
package o;

/**
 * A compiled database statement: run it, bind string arguments, query through it, close it (StatementWrapper wraps SQLite's).
 */
public interface DatabaseStatement {
    QueryCursor executeQuery();

    void close();

    void execute();

    void bindString(int index, String value);
}
