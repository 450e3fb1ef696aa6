package o;

/**
 * Marker for nested-scroll helpers (base of VerticalScrollFactor); it adds no members.
 */
public interface NestedScrollInternal {
}
