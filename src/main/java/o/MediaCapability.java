package o;

/**
 * Marker for a capability of a media item (base of CaptionsCapable); it adds no members.
 */
public interface MediaCapability {
}
