/*
 * Narrows Rx's Consumer to Object and redeclares accept without throws Exception, so callers need
 * not catch checked exceptions.
 */
package internal;

/**
 * Rx hook that takes any emitted value (internal.ResponseConsumer).
 */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
