/*
 * Immutable pair of a route name and its params map; a null map becomes an empty HashMap, so
 * params is never null. toInitialParams walks the params recursively through toSerializable.
 * Nested maps become string-keyed HashMaps, lists become ArrayLists, and entries whose values
 * cannot be serialised are dropped.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A JS route and the params it is opened with (JS's RN_FLOW request, a chat callback route).
 */
public final class RouteParams {
    private final String route;
    private final Map<String, ?> params;

    public RouteParams(String route, Map<String, ?> params) {
        this.route = route;
        // A non-null map is kept as the same instance, not copied.
        this.params = params == null ? new HashMap<String, Object>() : params;
    }

    /** No params: the route opens as it is. */
    public static Map<String, Object> defaultParams() {
        return new HashMap<>();
    }

    public String getRoute() {
        return route;
    }

    public Map<String, ?> getParams() {
        return params;
    }

    /** The route with its params as intent-ready values (nested maps and lists copied, nulls dropped). */
    public InitialParams toInitialParams() {
        HashMap<String, Serializable> props = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Serializable value = toSerializable(entry.getValue());
            if (value != null) props.put(entry.getKey(), value);
        }
        return new InitialParams(route, props);
    }

    private static Serializable toSerializable(Object value) {
        if (value instanceof Map) {
            HashMap<String, Serializable> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Serializable inner = toSerializable(entry.getValue());
                // Keys are turned into strings, e.g. key 1 becomes "1"; if two keys share a string
                // form, the one iterated last wins.
                if (inner != null) map.put(String.valueOf(entry.getKey()), inner);
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList<Serializable> list = new ArrayList<>();
            // List items are kept even when they convert to null, so positions match the source
            // list; only map entries are dropped.
            for (Object item : (List<?>) value) list.add(toSerializable(item));
            return list;
        }
        // Anything that is not a map, a list or Serializable becomes null, e.g. a plain Object.
        // Maps are checked first, so a HashMap is rebuilt even though it is Serializable.
        return value instanceof Serializable ? (Serializable) value : null;
    }
}
