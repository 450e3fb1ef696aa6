/*
 * One call, so code that needs backend time depends only on this interface.
 */
package o;

/**
 * Implemented by the Application: the current time as the backend sees it, in epoch milliseconds.
 */
public interface ServerTimeProvider {
    long serverTimeMillis();
}
