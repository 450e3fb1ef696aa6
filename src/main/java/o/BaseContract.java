package o;

/**
 * Marker for view contracts (base of FadingEdge); it adds no members.
 */
public interface BaseContract {
}
