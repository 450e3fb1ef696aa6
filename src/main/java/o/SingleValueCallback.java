/*
 * Generic single-method callback; values receives one T per call.
 */
package o;

/**
 * Callback that receives a single value of type T.
 */
public interface SingleValueCallback<T> {
    void values(T t);
}
