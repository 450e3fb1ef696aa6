/*
 * Generic queue contract: offer reports acceptance, clear empties, and remove drops a given
 * object.
 */
package o;

public interface ValueQueue<T> {

    boolean offer(T value);

    void clear();

    void remove(Object object);
}
