package o;

/**
 * Handles the values of one key of a BaseSource.
 */
public interface Handler<T> {
}
