/*
 * Callers reach stored key-value pairs through the returned AppPreferences.
 */
package common;

/**
 * The device as the services see it: its local key-value database.
 */
public interface IDevice {
    AppPreferences getDatabase();
}
