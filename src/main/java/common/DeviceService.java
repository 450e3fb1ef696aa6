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

    private StorageImpl storage;

    /**
     * The app's key-value storage as JS reads and writes it (StorageImpl), made on first use. Its table is the
     * device's preferences file, kept in plain form (the services read it as AppPreferences); its encrypted store
     * (app.KeyValueStorage) is on when the stored experiments switch "enable_greenfield_mmkv_storage" on, and the
     * table is then copied into it once. The store's key is this install's own, kept apart from the table.
     */
    public synchronized StorageImpl getD11Storage() {
        if (storage == null) {
            android.content.Context context = com.app.dream11.core.factory.ServiceFactory.getInstance().getApplication();
            boolean encrypted;
            try {
                encrypted = new org.json.JSONObject(device.getDatabase().getString("experiments", "{}"))
                        .optBoolean("enable_greenfield_mmkv_storage");
            } catch (org.json.JSONException e) {
                encrypted = false;
            }
            android.content.SharedPreferences keys = context.getSharedPreferences("d11_storage_key", android.content.Context.MODE_PRIVATE);
            String key = keys.getString("key", null);
            if (key == null) {
                key = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                keys.edit().putString("key", key).apply();
            }
            storage = new StorageImpl(context, PLAIN_TABLE, encrypted, key);
            storage.migrate();
        }
        return storage;
    }

    /** The table's encryptor, off: keys and values are stored as given. */
    private static final o.PreferenceEncryptor PLAIN_TABLE = new o.PreferenceEncryptor() {
        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public String encrypt(String value) {
            return value;
        }

        @Override
        public String decrypt(String value) {
            return value;
        }
    };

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
