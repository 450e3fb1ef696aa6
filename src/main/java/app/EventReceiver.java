/*
 * The static onEvent only forwards to the receiver's own onEvent, so it fits places that take a
 * one-argument function; a null receiver throws NullPointerException.
 */
package app;

/**
 * Receives a stream's events (KeyframeConsumer forwards each one): onEvent(receiver) tells it one came.
 */
public interface EventReceiver {
    void onEvent();

    static void onEvent(EventReceiver receiver) {
        receiver.onEvent();
    }
}
