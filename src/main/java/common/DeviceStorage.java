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

    /** The stored text; "" when none. */
    public String readString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        preferences.putBoolean(key, value);
    }

    /** Removes every stored value. */
    public void clear() {
        preferences.clear();
    }

    /** The signed-in user's stored id as text; "" when none is stored. */
    public String getStoredId() {
        int userId = preferences.getInt("user_id", 0);
        return userId == 0 ? "" : String.valueOf(userId);
    }

    public String getAccessToken() {
        return readString("access_token");
    }

    /** The stored event data (JSON text); "" when none. */
    public String getEventData() {
        return readString("event_data");
    }

    /** The same preferences, under the name o.FeatureFlags reads them by. */
    public AppPreferences getKeyValueStorage() {
        return preferences;
    }

    /**
     * The object stored under the key as JSON, read as the type; for a key nothing is stored under, the file the
     * app ships by that name (e.g. o.BaseFeature's "errorpolicy.json"); null when neither is there.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) {
            try (java.io.InputStream shipped = DeviceStorage.class.getClassLoader().getResourceAsStream(key)) {
                json = shipped == null ? null : new String(shipped.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                json = null;
            }
        }
        return json == null ? null : new com.google.gson.Gson().fromJson(json, type);
    }
}
