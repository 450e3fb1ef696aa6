/*
 * Single-method callback that receives one ConsumedItem and can be the target of a lambda.
 */
package app;

@FunctionalInterface
public interface ItemConsumer {
    void accept(ConsumedItem item);
}
