package o;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("AlneRenPreference", 0);
    }

    public void put(String key, String value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String get(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.remove(key);
        edit.apply();
    }
}
