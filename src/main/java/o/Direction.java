package o;

/**
 * Marker for directions (base of VerticalDirection); it adds no members.
 */
public interface Direction {
}
