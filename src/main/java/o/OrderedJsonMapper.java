/*
 * Acts as a json-smart reader that builds JSON objects as LinkedHashMap, so key order follows the
 * input, and arrays as JSONArray. Nested objects and arrays are read by the registry's
 * DEFAULT_ORDERED reader rather than by this instance.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONAwareEx;
import net.minidev.json.writer.JsonReader;
import net.minidev.json.writer.JsonReaderI;

// Builds JSON objects as insertion-ordered maps and arrays as JSONArray.
public class OrderedJsonMapper extends JsonReaderI<JSONAwareEx> {
    @Override
    public JsonReaderI<JSONAwareEx> startObject(String key) {
        // base is the registry given to the constructor. Nested objects use its ordered reader.
        return base.DEFAULT_ORDERED;
    }

    protected OrderedJsonMapper(JsonReader registry) {
        super(registry);
    }

    @Override
    public JsonReaderI<JSONAwareEx> startArray(String key) {
        return base.DEFAULT_ORDERED;
    }

    /**
     * map must be an object made by createObject. A duplicate key keeps its first position but
     * takes the last value.
     */
    @Override
    public void setValue(Object map, String key, Object value) {
        ((Map) map).put(key, value);
    }

    @Override
    public Object createObject() {
        return new LinkedHashMap();
    }

    /**
     * array must be one made by createArray. Items are appended, so element order matches the
     * input.
     */
    @Override
    public void addValue(Object array, Object item) {
        ((JSONArray) array).add(item);
    }

    @Override
    public Object createArray() {
        return new JSONArray();
    }
}
