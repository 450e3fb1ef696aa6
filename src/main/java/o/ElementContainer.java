package o;

/**
 * Base of the containers of elements of type E (BaseSelectionAdapter extends it); it adds no members.
 */
abstract class ElementContainer<E> {
}
