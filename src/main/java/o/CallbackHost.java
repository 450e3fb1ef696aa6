/*
 * Never instantiated: the private constructor leaves only the nested Listener type.
 */
package o;

/**
 * Holder of the Listener type CombinedCallback joins with PrimaryCallback; it declares no members.
 */
public final class CallbackHost {
    private CallbackHost() {
    }

    public interface Listener {
    }
}
