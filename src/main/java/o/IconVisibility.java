package o;

/**
 * Marker for icon visibility values (implemented by IconGravity); it adds no members.
 */
public interface IconVisibility {
}
