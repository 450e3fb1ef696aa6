/*
 * Converts between React Native's map types and Java maps. toMap copies a ReadableMap with
 * toHashMap, and toAbstractMap builds on toMap and casts each value to Serializable.
 * toReadableNativeMap copies a Java map before passing it to Arguments.makeNativeMap.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** A JS object as a plain map; null gives an empty map. */
public final class MapConverter {
    /**
     * Private: the class has only static methods.
     */
    private MapConverter() {
    }

    public static Map<String, Object> toMap(ReadableMap map) {
        return map != null ? map.toHashMap() : new HashMap<>();
    }

    /** The values as a native map, as JS would pass them (nested maps and lists too); null gives an empty map. */
    public static ReadableNativeMap toReadableNativeMap(Map<String, ? extends Serializable> map) {
        return Arguments.makeNativeMap(map != null ? new HashMap<String, Object>(map) : null);
    }

    /** A JS object's values as Serializable values (nested objects as maps, arrays as lists); null gives an empty map. */
    public static HashMap<String, Serializable> toAbstractMap(ReadableMap map) {
        HashMap<String, Serializable> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : toMap(map).entrySet()) {
            // A null JS value casts to null without error and is kept under its key.
            values.put(entry.getKey(), (Serializable) entry.getValue());
        }
        return values;
    }
}
