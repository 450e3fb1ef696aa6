/*
 * Separate from Runnable: a lambda fits either, but a Runnable object is not accepted.
 */
package app;

/**
 * An action with no argument and no result (NoOpAction is the empty one).
 */
public interface RunnableAction {
    void run();
}
