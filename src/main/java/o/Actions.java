/*
 * A non-instantiable holder whose nested Action interface adds no methods.
 */
package o;

/**
 * Holder of the Action type ActionCallback is made with; it declares no members.
 */
public final class Actions {
    private Actions() {
    }

    public interface Action {
    }
}
