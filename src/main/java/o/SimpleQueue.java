/*
 * Minimal queue contract: offer returns a boolean, and poll may throw any Exception.
 */
package o;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
