package o;

/**
 * Told when an item made an impression (carried by ImpressionCallbackEvent).
 */
public interface ImpressionCallback {
}
