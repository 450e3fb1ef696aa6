/*
 * An RxJava Consumer of any value whose accept declares no checked exception.
 */
package o;

/**
 * Rx hook that takes any emitted value (o.ValueUpdateAcceptor).
 */
public interface Filter extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
