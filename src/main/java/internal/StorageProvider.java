/*
 * Gives the device module its PreferenceStore; each implementation decides which store
 * getPreferences returns.
 */
package internal;

/** Where the device module keeps its values. */
public interface StorageProvider {
    PreferenceStore getPreferences();
}
