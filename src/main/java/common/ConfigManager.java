/*
 * Stores remote flags fetched over HTTP through the app's shared client and reads them back with a
 * default for each type. prefetch and syncServerTime make blocking OkHttp calls, so they belong on
 * a background thread. Both do nothing when no config URL is set. The getters read only what
 * prefetch last stored, so before the first successful fetch they return their defaults.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

import java.util.Iterator;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The app's remote configuration. prefetch reads the config document (a JSON object of flags) from
 * the config endpoint, a setting ("d11.config.url"; none by default, then nothing is fetched), and
 * stores its values on the device (flags as booleans, numbers as text, other values as text or
 * JSON text), where AppService reads them. syncServerTime takes the
 * server's clock from the endpoint's Date header.
 */
public class ConfigManager {
    public static final String CONFIG_URL_PROPERTY = "d11.config.url";
    private final ServiceFactory serviceFactory;
    private final AppPreferences prefs;

    public ConfigManager(ServiceFactory serviceFactory, AppPreferences prefs) {
        this.serviceFactory = serviceFactory;
        this.prefs = prefs;
    }

    private static String configUrl() {
        // An empty property value counts as unset.
        String url = System.getProperty(CONFIG_URL_PROPERTY, "");
        return url.isEmpty() ? null : url;
    }

    public void prefetch() {
        String url = configUrl();
        if (url == null) return;
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = serviceFactory.httpClient.get().getClient()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return;
            JSONObject config = new JSONObject(response.body().string());
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = config.get(key);
                // Example: {"a":true,"n":5,"o":{"x":1}} stores a as true, n as "5" and o as the
                // text {"x":1}. A JSON null is skipped, leaving any earlier value in place.
                if (value instanceof Boolean) prefs.putBoolean(key, (Boolean) value);
                else if (value != JSONObject.NULL) prefs.putString(key, value.toString());
            }
        } catch (Exception e) {
            // Any failure, network or parsing, is logged and swallowed; keys stored before the
            // failure stay written.
            AppLogger.log("remote config prefetch failed: " + e);
        }
    }

    public void syncServerTime() throws Exception {
        String url = configUrl();
        if (url == null) return;
        try (Response response = serviceFactory.httpClient.get().getClient()
                .newCall(new Request.Builder().url(url).head().build()).execute()) {
            java.util.Date serverDate = response.headers().getDate("Date");
            if (serverDate != null) ClockSettings.setServerTime(serverDate.getTime());
        }
    }

    public boolean isCodePushEnabled() {
        return prefs.getBoolean("is_code_push_enabled", false);
    }

    /** A boolean flag of the config (false when the config has none). */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /** A number of the config, which prefetch stores as text (0 when the config has none). */
    public long getLong(String key) {
        // If reading the value as text throws ClassCastException, it is read as a long instead.
        String text;
        try {
            text = prefs.getString(key, null);
        } catch (ClassCastException storedAsNumber) {
            return prefs.getLong(key, 0);
        }
        try {
            // Examples: " 42 " gives 42, "12.7" gives 12 and "1e3" gives 1000; text that does not
            // parse gives 0.
            return text == null ? 0 : new java.math.BigDecimal(text.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A text of the config; an object or list is kept as its JSON text ("" when the config has none). */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /** A list (or other JSON value) of the config read as the given type; null when the config has none. */
    public <T> T getList(String key, Class<T> type) {
        String json = prefs.getString(key, "");
        if (json == null || json.isEmpty()) return null;
        try {
            return new com.google.gson.Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            AppLogger.log("remote config " + key + " is not a " + type.getSimpleName() + ": " + e);
            return null;
        }
    }

    public RemoteConfig getRemoteConfig() {
        // Builds a new RemoteConfig over the same preferences on every call.
        return new RemoteConfig(prefs);
    }
}
