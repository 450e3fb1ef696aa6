package o;

/**
 * The rows a DatabaseStatement query returns.
 */
public interface QueryCursor {
}
