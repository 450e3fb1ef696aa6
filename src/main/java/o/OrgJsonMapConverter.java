/*
 * Converts between JSON strings and plain Java maps with org.json. toJson goes through
 * JSONObject's map constructor. fromJson parses a JSONObject and walks it with jsonToMap and
 * jsonToList, which call each other, so nested objects become HashMaps and nested arrays become
 * ArrayLists at any depth. The static helpers throw JSONException, while the two interface methods
 * catch every exception.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrgJsonMapConverter implements JsonMapConverter {
    /**
     * Returns null instead of throwing when the map cannot be serialised, so callers must check
     * for null.
     */
    @Override
    public String toJson(Map<String, Object> map) {
        try {
            return new JSONObject(map).toString();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Any parse failure, including str not being a JSON object, yields null.
     */
    @Override
    public Map<String, Object> fromJson(String str) {
        try {
            return toMap(new JSONObject(str));
        } catch (Exception unused) {
            return null;
        }
    }

    public static Map<String, Object> toMap(JSONObject jSONObject) throws JSONException {
        Map hashMap = new HashMap();
        // JSONObject.NULL yields an empty map.
        return jSONObject != JSONObject.NULL ? jsonToMap(jSONObject) : hashMap;
    }

    public static Map<String, Object> jsonToMap(JSONObject jSONObject) throws JSONException {
        // A HashMap keeps no key order, so the result's iteration order may differ from the order
        // of the source text.
        Map<String, Object> hashMap = new HashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String obj = keys.next();
            // JSON null arrives as JSONObject.NULL and is stored as is, not as Java null. Nested
            // objects and arrays are converted recursively.
            Object obj2 = jSONObject.get(obj);
            if (obj2 instanceof JSONArray) {
                // The recursion depth follows the nesting depth. For example, {"a":{"b":[1]}}
                // gives a map whose "a" maps to a map whose "b" is the list [1].
                obj2 = jsonToList((JSONArray) obj2);
            } else if (obj2 instanceof JSONObject) {
                obj2 = jsonToMap((JSONObject) obj2);
            }
            hashMap.put(obj, obj2);
        }
        return hashMap;
    }

    public static List<Object> jsonToList(JSONArray jSONArray) throws JSONException {
        List<Object> arrayList = new ArrayList();
        // Index order is kept, so element i of the array becomes element i of the list; an empty
        // array gives an empty list.
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}
