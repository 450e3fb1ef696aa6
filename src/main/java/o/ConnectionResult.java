package o;

/**
 * Result handed to a ConnectionStatusCallback; it adds no members.
 */
public interface ConnectionResult {
}
