package common;

/**
 * The device's local storage; its preferences are the app's key-value store.
 */
public class DeviceStorage {
    private final AppPreferences preferences;

    public DeviceStorage(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }
}
