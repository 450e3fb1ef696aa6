/*
 * Reads a JSON string from the remote config and parses it with Gson into a new
 * endpoint-to-message map, falling back to an empty map when the string is empty, null or
 * unreadable.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.SdkHolder;

import java.util.HashMap;

/**
 * The messages shown in place of the server's for failures (HTTP 5xx) of given endpoints: the
 * remote config's "api_error_messages", a JSON object of endpoint to message.
 */
public final class ErrorMessageHolder {
    private ErrorMessageHolder() {
    }

    /** A new map on each call; empty when the remote config has none or it is not such an object. */
    public static HashMap<String, String> getErrorMessages() {
        String json = SdkHolder.getInstance().getConfigManager().getString("api_error_messages");
        if (json.isEmpty()) return new HashMap<>();
        try {
            // The anonymous TypeToken subclass keeps the String-to-String type that erasure would
            // otherwise drop.
            HashMap<String, String> messages = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // Gson returns null for the JSON literal null, and that case also yields an empty map.
            return messages != null ? messages : new HashMap<>();
        } catch (RuntimeException e) {
            // Gson's parse failures are RuntimeExceptions, so malformed or wrongly shaped JSON
            // ends up here.
            return new HashMap<>();
        }
    }
}
