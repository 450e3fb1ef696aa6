/*
 * Key-value store over the private Dream11Prefs SharedPreferences file, using the preferences
 * encryptor from SecurePreferenceStore. Each setter stores its value under the encrypted key and
 * saves asynchronously with apply. Each getter looks up that encrypted key and returns the
 * caller's default when it is missing. Only getString decrypts, because only string values are
 * stored in encrypted form. putAll and clear instead save with commit and block until the file is
 * written.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Every key, and every String value, passes through the store's encryptor. Lookups must apply the
 * same transform or they miss stored entries.
 */
public class SharedPrefTable extends SecurePreferenceStore {
    private SharedPreferences prefs;

    public SharedPrefTable(Context context, PreferenceEncryptor encryptor) {
        super(encryptor);
        this.prefs = context.getSharedPreferences("Dream11Prefs", Context.MODE_PRIVATE);
        // Runs only after prefs is assigned, because this class's overrides read prefs.
        initialize();
    }

    /**
     * Replaces the whole file with map, since clear() is applied before any put at commit. Values
     * that are not Boolean, Float, Integer, Long or String are dropped, and only String values are
     * encrypted.
     */
    @Override
    protected void putAll(Map<String, Object> map) {
        // When prefs is unset, the whole write is skipped.
        if (this.prefs != null) {
            getAll();
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.clear();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                String str = entry.getKey();
                // For example, ("theme", Boolean.TRUE) is written as putBoolean(encrypt("theme"),
                // true), while ("name", "x") stores encrypt("x") under encrypt("name").
                if (value instanceof Boolean) {
                    edit.remove(str);
                    edit.putBoolean(preferences.encrypt(str), ((Boolean) value).booleanValue());
                } else if (value instanceof Float) {
                    edit.remove(str);
                    edit.putFloat(preferences.encrypt(str), ((Float) value).floatValue());
                } else if (value instanceof Integer) {
                    edit.remove(str);
                    edit.putInt(preferences.encrypt(str), ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    edit.remove(str);
                    edit.putLong(preferences.encrypt(str), ((Long) value).longValue());
                } else if (value instanceof String) {
                    edit.remove(str);
                    edit.putString(preferences.encrypt(str), preferences.encrypt((String) value));
                }
            }
            // commit writes synchronously, unlike the apply used by the setters.
            edit.commit();
        }
    }

    public boolean contains(String str) {
        // The key is encrypted first because stored keys are in encrypted form; a plain-key lookup
        // would never match an entry saved through this class.
        return this.prefs.contains(preferences.encrypt(str));
    }

    @Override
    protected Map<String, ?> getAll() {
        return this.prefs.getAll();
    }

    /** Every entry as stored: keys, and String values, in their encrypted form (StorageImpl.migrate). */
    public Map<String, ?> getEntries() {
        return getAll();
    }

    @Override
    public void putString(String str, String str2) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(preferences.encrypt(str), preferences.encrypt(str2));
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the new value.
        edit.apply();
    }

    @Override
    public String getString(String str, String str2) {
        // A missing key yields str2; a stored value is decrypted before it is returned.
        str = this.prefs.getString(preferences.encrypt(str), null);
        return str != null ? preferences.decrypt(str) : str2;
    }

    public void setInt(String str, int i) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(preferences.encrypt(str), i);
        edit.apply();
    }

    public int getInt(String str, int i) {
        // Numbers are stored unencrypted under the encrypted key; i is returned only when that key
        // is absent, and a value of another type stored under it makes getInt throw
        // ClassCastException.
        return this.prefs.getInt(preferences.encrypt(str), i);
    }

    public void setLong(String str, long j) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong(preferences.encrypt(str), j);
        edit.apply();
    }

    public long getLong(String str, long j) {
        return this.prefs.getLong(preferences.encrypt(str), j);
    }

    public float getFloat(String str, float f) {
        return this.prefs.getFloat(preferences.encrypt(str), f);
    }

    public void setFloat(String str, float f) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putFloat(preferences.encrypt(str), f);
        edit.apply();
    }

    @Override
    public void putBoolean(String str, boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(preferences.encrypt(str), z);
        edit.apply();
    }

    @Override
    public boolean getBoolean(String str, boolean z) {
        return this.prefs.getBoolean(preferences.encrypt(str), z);
    }

    public void remove(String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // The key is encrypted so the matching stored entry is the one removed; removing an absent
        // key does nothing.
        edit.remove(preferences.encrypt(str));
        edit.apply();
    }

    public void clear() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.clear();
        // Wipes every entry, encrypted or not, and commits synchronously, so the file is empty
        // once this returns.
        edit.commit();
    }
}
