/*
 * A factory of per-use sizers, each mapping an item to an int size.
 */
package o;

/**
 * Supplies sizers that report an int size for an item.
 */
public interface MessageSizeEstimator {
    ItemSizer newHandle();

    public interface ItemSizer {
        int size(Object item);
    }
}
