/*
 * Stateless singleton, reachable only through INSTANCE because the constructor is private.
 */
package o;

/** Flags of a tracked event; the attribution module only touches the instance. */
public final class EventFlags {
    public static final EventFlags INSTANCE = new EventFlags();

    private EventFlags() {
    }
}
