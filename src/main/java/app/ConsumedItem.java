package app;

/**
 * Item an ItemConsumer accepts; it adds no members.
 */
public interface ConsumedItem {
}
