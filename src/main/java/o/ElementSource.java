package o;

/**
 * A source of elements of type E (Clearable extends it and hands out its delegate); it adds no members.
 */
public interface ElementSource<E> {
}
