/*
 * Combines Resettable and ElementSource for one element type and exposes an underlying source.
 */
package o;

public interface Clearable<E> extends Resettable, ElementSource<E> {
    ElementSource<E> delegate();
}
