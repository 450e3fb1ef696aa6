/*
 * Marker types with no members; ValueHolder narrows the base type without adding any methods.
 */
package o;

/** An element over values of type T (releaseVerticalGlow's elements extend it); ValueHolder marks one that holds a value. */
public interface onSecondaryPointerUp<T> {
    interface ValueHolder<T> extends onSecondaryPointerUp<T> {
    }
}
