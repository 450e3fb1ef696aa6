/*
 * Each implementation is tied to one target type, which is passed to inject.
 */
package o;

/** A component that fills the injected fields of a T. */
public interface BaseComponent<T> {
    void inject(T target);
}
