package o;

/** A source whose T items can be selected. */
public interface Selectable<T> {
}
