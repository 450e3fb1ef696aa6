/*
 * Holds preference key names only; the private constructor blocks creating instances.
 */
package o;

/** Keys of the device's stored config. */
public final class KeyConstants {
    /** The platform key the server gave this app. */
    public static final String PLATFORM_KEY = "platform_key";

    private KeyConstants() {
    }
}
