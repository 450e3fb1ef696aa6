package o;

import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

/** A JS object as a plain map; null gives an empty map. */
public final class MapConverter {
    private MapConverter() {
    }

    public static Map<String, Object> toMap(ReadableMap map) {
        return map != null ? map.toHashMap() : new HashMap<>();
    }
}
