package o;

/**
 * Marker for option sets (base of OptionsMarker); it adds no members.
 */
public interface BaseOptions {
}
