/*
 * Redeclares accept without Consumer's throws clause, so callers need no checked-exception
 * handling, and it takes values of any type.
 */
package o;

/**
 * Rx hook that takes any emitted value (o.ResponseConsumer, o.LoadingOnSubscribe).
 */
public interface AnyValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
