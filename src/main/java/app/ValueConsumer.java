/*
 * Redeclares accept without RxJava's checked Exception, so callers need not catch it.
 */
package app;

/**
 * Rx hook that takes any emitted value (app.FetcherCallbacks).
 */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
