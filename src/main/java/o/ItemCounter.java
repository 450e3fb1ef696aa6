package o;

/**
 * The counter ItemCounterPlugin takes from the payment SDK's registry.
 */
public class ItemCounter {
}
