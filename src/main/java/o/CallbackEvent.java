package o;

/**
 * Event handed to an EventCallback; it adds no members.
 */
public interface CallbackEvent {
}
