package common;

/**
 * Device-level service over the app's device data.
 */
public class DeviceService {
    private final IDevice device;

    public DeviceService(IDevice device) {
        this.device = device;
    }

    public Database getDatabase() {
        return new Database(device.getDatabase());
    }

    /** The device's local database: its key-value preferences. */
    public static final class Database {
        private final AppPreferences prefs;

        Database(AppPreferences prefs) {
            this.prefs = prefs;
        }

        public AppPreferences getPrefs() {
            return prefs;
        }

        public AppPreferences getStorage() {
            return prefs;
        }
    }
}
