/*
 * Redeclares accept without the throws Exception of Rx's Consumer, so implementations cannot throw
 * checked exceptions.
 */
package o;

/**
 * Rx hook that takes the emitted value (o.ErrorConsumer, o.RelayConsumer, o.ResponseConsumer).
 */
public interface ResultConsumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T value);
}
