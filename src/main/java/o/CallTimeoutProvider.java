package o;

/**
 * Marker (implemented by CallTimeoutConfig); it adds no members.
 */
public interface CallTimeoutProvider {
}
