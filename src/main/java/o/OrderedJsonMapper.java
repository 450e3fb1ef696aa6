package o;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minidev.json.JSONArray;

// Builds JSON objects as insertion-ordered maps and arrays as JSONArray.
public class OrderedJsonMapper extends JsonMapper<JsonValue> {
    @Override
    public JsonMapper<JsonValue> objectKey(String key) {
        return MapperDefaults.ORDERED;
    }

    protected OrderedJsonMapper(MapperRegistry registry) {
        super(registry);
    }

    @Override
    public JsonMapper<JsonValue> arrayKey(String key) {
        return MapperDefaults.ORDERED;
    }

    @Override
    public void putEntry(Object map, String key, Object value) {
        ((Map) map).put(key, value);
    }

    @Override
    public Object newMap() {
        return new LinkedHashMap();
    }

    @Override
    public void addItem(Object array, Object item) {
        ((JSONArray) array).add(item);
    }

    @Override
    public Object newArray() {
        return new JSONArray();
    }
}
