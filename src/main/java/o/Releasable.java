package o;

/**
 * Something that holds resources until released (CombinedSource extends it); it adds no members.
 */
public interface Releasable {
}
