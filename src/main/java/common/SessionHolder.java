package common;

/**
 * Holds the user's session for the app.
 */
public interface SessionHolder {
}
