/*
 * A single callback, handleFailure, that carries no cause or data.
 */
package o;

/**
 * Told that a task failed (FailureForwarder calls it from a Play Tasks failure listener).
 */
public interface FailureHandler {
    void handleFailure();
}
