/*
 * Stores a reference to another RotationDegrees in its constructor and adds no behaviour of its
 * own.
 */
package o;

/** A RotationDegrees wrapping another one (RotationDegrees.asLatLong wraps every other kind in it). */
public final class LatLong<T> extends RotationDegrees<T> {
    private final RotationDegrees<T> source;

    public LatLong(RotationDegrees<T> source) {
        this.source = source;
    }
}
