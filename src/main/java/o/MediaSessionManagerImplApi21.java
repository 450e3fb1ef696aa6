/*
 * Wraps one int given to fromValue; no getter or equals is defined, so instances compare by
 * identity.
 */
package o;

/** The media session manager a SessionManagerHolder keeps, identified by its value. */
public final class MediaSessionManagerImplApi21 {
    private final int value;

    private MediaSessionManagerImplApi21(int value) {
        this.value = value;
    }

    public static MediaSessionManagerImplApi21 fromValue(int value) {
        return new MediaSessionManagerImplApi21(value);
    }
}
