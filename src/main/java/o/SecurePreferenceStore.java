/*
 * Base class for a key-value store whose subclasses supply the raw reads and writes. On initialize
 * it migrates the existing entries once. It passes each key and each String value through the
 * PreferenceEncryptor, writes the result back in one putAll, and records the outcome under
 * "is_encrypted". The language accessors at the end implement LanguageSettings on top of the same
 * getString, putString and getBoolean.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class SecurePreferenceStore implements LanguageSettings {
    TaggedLog logger;
    protected final PreferenceEncryptor preferences;

    protected abstract void putAll(Map<String, Object> entries);

    protected abstract Map<String, ?> getAll();

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract String getString(String key, String defaultValue);

    public abstract void putString(String key, String value);

    public abstract void putBoolean(String key, boolean value);

    public SecurePreferenceStore(PreferenceEncryptor encryptor) {
        this.logger = new TaggedLog(this);
        this.preferences = encryptor;
    }

    protected void initialize() {
        migrateToEncrypted();
    }

    // Encrypts the stored entries once and then records the encryption state.
    protected void migrateToEncrypted() {
        // Runs only while the flag is false and the encryptor reports enabled. Once true is
        // stored, later calls skip the migration.
        if (!getBoolean("is_encrypted", false) && this.preferences.isEnabled()) {
            try {
                encryptAllEntries();
            } catch (Exception e) {
                TaggedLog.logErrorMessage("Error while migrating", e);
            } finally {
                // Written in finally, so the flag is set even when encryption throws. The
                // migration is then not retried while the encryptor stays enabled.
                putBoolean("is_encrypted", this.preferences.isEnabled());
            }
        }
    }

    private void encryptAllEntries() {
        TaggedLog.logDebug("SPTOriginal: " + getAll().keySet().toString());
        new HashMap<>(getAll());
        Map<String, Object> hashMap = new HashMap<>();
        for (Map.Entry<String, ?> entry : getAll().entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            // Every key is encrypted, but only String values are. Boolean, Integer and any other
            // type keep their value, and an unknown type also logs a warning.
            if (value instanceof Boolean) {
                hashMap.put(this.preferences.encrypt(key), value);
            } else if (value instanceof Integer) {
                hashMap.put(this.preferences.encrypt(key), value);
            } else if (value instanceof String) {
                hashMap.put(this.preferences.encrypt(key), this.preferences.encrypt((String) value));
            } else {
                AppWarningLog.warn("SPT found object of unknown type key " + key + " value " + value);
                hashMap.put(this.preferences.encrypt(key), value);
            }
        }
        putAll(hashMap);
    }

    public boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    /**
     * Passes an empty default to getString, so a missing key gives an empty string instead of
     * null, as long as getString returns its default.
     */
    public String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    @Override
    public void storeUserLanguage(String language) {
        putString("user_language", language);
    }

    @Override
    public String readAppLanguage() {
        return getStringOrEmpty("app_language");
    }

    @Override
    public String readUserLanguage() {
        return getStringOrEmpty("user_language");
    }

    @Override
    public boolean wasLanguageChanged() {
        return getFlag("lang_changed");
    }
}
