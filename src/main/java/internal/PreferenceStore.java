/*
 * Every read and write goes through the cipher, so the underlying preferences file holds only
 * cipher output; the ad id is one such value kept under a fixed key.
 */
package internal;

import android.content.SharedPreferences;

/**
 * The device module's preferences: each value is kept encrypted through the module's cipher and
 * read back decrypted. A value the cipher cannot read back counts as missing.
 */
public final class PreferenceStore {
    private static final String AD_ID = "ad_id";

    private final SharedPreferences prefs;
    private final StringCipher cipher;

    PreferenceStore(SharedPreferences prefs, StringCipher cipher) {
        this.prefs = prefs;
        this.cipher = cipher;
    }

    public String getString(String key, String defaultValue) {
        String stored = prefs.getString(key, null);
        String plain = stored == null ? null : cipher.decrypt(stored);
        // A missing key and a decrypt that returns null both give defaultValue; for example,
        // getAdId returns "" in either case.
        return plain == null ? defaultValue : plain;
    }

    public void putString(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        prefs.edit().putString(key, cipher.encrypt(value)).apply();
    }

    /** The advertising id saved last ("" before one was saved). */
    public String getAdId() {
        return getString(AD_ID, "");
    }

    public void saveAdId(String adId) {
        putString(AD_ID, adId);
    }
}
