/*
 * Has no instances; it only groups the empty nested Handler interface.
 */
package o;

/**
 * The message button of a user row (MessageButtonData holds its state); its handler hears the
 * button's actions.
 */
public final class MessageButton {
    private MessageButton() {
    }

    public interface Handler {
    }
}
