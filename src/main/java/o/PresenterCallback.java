/*
 * Takes no argument, so the value that triggered it is not passed in.
 */
package o;

/**
 * A presenter's reaction to an event (CallbackConsumer runs it for each value it gets).
 */
public interface PresenterCallback {
    void run();
}
