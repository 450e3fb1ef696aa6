/*
 * Builds React Native bridge maps describing key-value storage errors. Three helpers fix the
 * message text and pass an optional key on, and createResult assembles every map.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class AsyncStorageErrorUtil {
    /**
     * The message is always set; the "key" entry is added only when a key is given, so a null key
     * yields a map with just "message".
     */
    public static WritableMap createResult(String str, String str2) {
        // Arguments.createMap gives a fresh map per call, so callers may add entries without
        // touching other results.
        WritableMap createMap = Arguments.createMap();
        createMap.putString("message", str2);
        if (str != null) {
            createMap.putString("key", str);
        }
        return createMap;
    }

    public static WritableMap invalidKey(String str) {
        return createResult(str, "Invalid key");
    }

    public static WritableMap invalidValue(String str) {
        // The text "Invalid Value" has a capital V, unlike "Invalid key"; callers that match on
        // messages must use it exactly.
        return createResult(str, "Invalid Value");
    }

    public static WritableMap databaseError(String str) {
        return createResult(str, "Database Error");
    }
}
