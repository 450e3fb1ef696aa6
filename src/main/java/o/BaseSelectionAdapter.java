/*
 * Abstract generic subclass of ElementContainer over E that adds no members.
 */
package o;

abstract class BaseSelectionAdapter<E> extends ElementContainer<E> {

}
