package app;

/**
 * Marker for edge kinds (base of EdgeType); it adds no members.
 */
public interface EdgeBase {
}
