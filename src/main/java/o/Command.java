package o;

/**
 * Marker for commands with a result (base of PendingResult); it adds no members.
 */
public interface Command<R> {
}
