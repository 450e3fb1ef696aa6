package o;

/**
 * Marker for media keys (base of MediaKey); it adds no members.
 */
public interface BaseMediaKey {
}
