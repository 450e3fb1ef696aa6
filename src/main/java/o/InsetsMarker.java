package o;

/**
 * Marker interface with no methods. Implementing it adds only the type.
 */
public interface InsetsMarker {
}
