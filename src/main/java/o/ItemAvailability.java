/*
 * Cannot be built; it only names the nested Action type.
 */
package o;

/**
 * Availability of an item; an Action is what is done when it changes (ConsumerAdapter is built with one).
 */
public final class ItemAvailability {
    private ItemAvailability() {
    }

    public interface Action {
    }
}
