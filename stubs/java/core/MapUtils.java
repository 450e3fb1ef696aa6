/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

/** Map conversions between JS maps and Java maps. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Null stays null. */
    public static ReadableMap toReadableMap(HashMap<String, Object> map) {
        return map == null ? null : Arguments.makeNativeMap(map);
    }

    /** Values as text (null stays null). */
    public static HashMap<String, String> convert(HashMap<String, Object> map) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return result;
    }
}
