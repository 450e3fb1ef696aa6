/*
 * Narrows RxJava's Consumer<Object> in the same way, dropping the throws clause from accept.
 */
package o;

/**
 * Rx hook that takes any emitted value (o.DispatchLoadingOnSubscribe).
 */
public interface EventFilter extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
