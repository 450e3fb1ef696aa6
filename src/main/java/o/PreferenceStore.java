package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class PreferenceStore {
    /** The Haptik wrapper's own preferences (CustomCssLoader: bundle version, custom CSS file and its age); null until set. */
    public static SharedPreferences haptikPreferences;

    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("AlneRenPreference", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String get(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    /** The object stored under key as JSON (putObject), or null when none is stored. */
    public <T> T getObject(String key, Class<T> type) {
        String json = get(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public void putObject(String key, Object value) {
        put(key, new Gson().toJson(value));
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.remove(key);
        edit.apply();
    }
}
