/*
 * Two process-wide switches kept as public static fields, so any code reads and sets them
 * directly.
 */
package internal;

/**
 * Whether the device id is the one kept in the device module's store rather than the Android id:
 * either flag turns it on. Both are off until the app sets one.
 */
public final class DeviceIdFlags {
    public static Boolean primary = Boolean.FALSE;
    public static Boolean secondary = Boolean.FALSE;

    private DeviceIdFlags() {
    }
}
