package o;

/**
 * Marker for filters (base of BundleFilter); it adds no members.
 */
public interface BaseFilter {
}
