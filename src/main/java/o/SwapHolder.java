/*
 * A replaceable slot of T; getAndSet also returns a value.
 */
package o;

public interface SwapHolder<T> {

    T getAndSet(T t);

    void set(T t);
}
