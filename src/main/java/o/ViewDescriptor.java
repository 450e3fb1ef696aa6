package o;

/**
 * Marker for descriptions of a view (base of ViewClassProvider); it adds no members.
 */
public interface ViewDescriptor {
}
