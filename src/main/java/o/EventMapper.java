/*
 * A single-method transform applied to an event of type T.
 */
package o;

/** Lets the app change or drop an event before it is serialized: null drops it. */
public interface EventMapper<T> {
    T map(T event);
}
