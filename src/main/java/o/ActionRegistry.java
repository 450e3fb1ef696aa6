/*
 * Only groups its nested Action marker; the private constructor forbids instances.
 */
package o;

/**
 * Holder of the Action type a BaselineHeight callback is made with; it declares no members.
 */
public final class ActionRegistry {
    private ActionRegistry() {
    }

    public interface Action {
    }
}
