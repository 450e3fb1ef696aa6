package o;

/**
 * An action on an element that yields a T (ElementSelector hands out the actions for an element).
 */
public interface ElementAction<T> {
}
