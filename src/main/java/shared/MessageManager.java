/*
 * A subclass says in onMessage whether a message was handled, and the static handleMessage just
 * returns that answer.
 */
package shared;

/**
 * Handles the messages of a handler thread; MessageManagerCallback sends each message to
 * handleMessage, which answers whether it was handled.
 */
public abstract class MessageManager {
    protected abstract boolean onMessage();

    public static boolean handleMessage(MessageManager manager) {
        return manager.onMessage();
    }
}
