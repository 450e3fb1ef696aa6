package o;

/**
 * Marker for key parameter sets (AnimBuilder holds three big-integer parameters); it adds no members.
 */
public interface KeyParameters {
}
