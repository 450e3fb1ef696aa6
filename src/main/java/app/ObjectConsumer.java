/*
 * Narrows RxJava's Consumer to Object and removes the checked exception from accept's signature.
 */
package app;

/**
 * Rx hook that takes any emitted value (app.ResponseListenerConsumer).
 */
public interface ObjectConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
