/*
 * Fixes Rx Consumer's type to Object so that any emitted value fits.
 */
package o;

/**
 * Rx hook that takes any emitted value (o.ResponseListenerConsumer).
 */
public interface ObjectConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
