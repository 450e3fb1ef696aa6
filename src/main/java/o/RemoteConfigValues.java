/*
 * Typed reads over FirebaseRemoteConfig's active values. Each getter asks the client afresh, so
 * results change once new values are activated.
 */
package o;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

/** The values of a remote config client, typed; a JSON value is read into the class asked for. */
public final class RemoteConfigValues {
    private final FirebaseRemoteConfig remoteConfig;

    RemoteConfigValues(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }

    public boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    public double getDouble(String key) {
        return remoteConfig.getDouble(key);
    }

    public long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    public <T> T get(String key, Class<T> tClass) {
        // Builds a new Gson on each call and parses the key's string value as JSON into tClass;
        // malformed JSON makes Gson throw.
        return new Gson().fromJson(remoteConfig.getString(key), tClass);
    }

    /** A key neither fetched nor among the defaults. */
    public boolean isMissing(String key) {
        // The typed getters return static defaults (false, 0, empty) for such keys, and this check
        // tells them apart from a real value.
        return remoteConfig.getValue(key).getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    }
}
