/*
 * Namespace for the empty Action marker; the private constructor stops instances.
 */
package o;

/**
 * Holder of the Action type ActionResultCallback is made with; it declares no members.
 */
public final class ActionHost {
    private ActionHost() {
    }

    public interface Action {
    }
}
