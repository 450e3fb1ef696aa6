package o;

/**
 * Base of the typed elements (Identifiable extends it); it adds no members.
 */
public interface Element<F> {
}
