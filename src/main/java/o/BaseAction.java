package o;

/**
 * Marker for actions posted to a handler (base of HandlerAction, PostAtTimeAction, PostDelayedAction); it adds no members.
 */
public interface BaseAction {
}
