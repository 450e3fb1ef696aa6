/*
 * A single-method factory, so an implementation can be a lambda or a method reference.
 */
package o;

/** Makes a new T on each create (CutoutProvider). */
public interface Provider<T> {
    T create();
}
