/*
 * Narrows RxJava's Consumer so that accept declares no checked exception.
 */
package o;

/**
 * Rx hook that takes any emitted value (o.ResponseCallback).
 */
public interface EventConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
