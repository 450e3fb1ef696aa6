package o;

/**
 * Something that can be put back to its empty state (Clearable extends it); it adds no members.
 */
public interface Resettable {
}
