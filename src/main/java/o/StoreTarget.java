package o;

/**
 * Target an AsyncStore writes to; it adds no members.
 */
public interface StoreTarget {
}
