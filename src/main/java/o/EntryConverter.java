/*
 * Turns MPAndroidChart entries into React Native WritableMaps. convert writes the fields that fit
 * each entry subtype. When the entry's attached data is a Map, convert copies it under "data" by
 * wrapping it in a JSONObject and walking it with convertJsonObject and convertJsonArray, which
 * call each other for nested objects and arrays. Float chart values are written as doubles.
 */
package o;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EntryConverter {
    public static WritableMap convert(Entry entry) {
        // A null entry yields null, not an empty map.
        if (entry == null) {
            return null;
        }
        WritableMap map = new WritableNativeMap();
        // Data of any other type, or null data, is left out of the result.
        if (entry.getData() instanceof Map) {
            map.putMap("data", convertMap((Map) entry.getData()));
        }

        // Handle specific subtypes of Entry
        if (entry instanceof BarEntry) {
            BarEntry barEntry = (BarEntry) entry;
            map.putDouble("x", entry.getX());
            // Stacked bars write only yValues, so yVals {2, 3} gives yValues [2.0, 3.0] and no
            // "y". Plain bars write "y".
            if (barEntry.getYVals() != null) {
                WritableArray yValues = new WritableNativeArray();
                for (float value : barEntry.getYVals()) {
                    yValues.pushDouble(value);
                }
                map.putArray("yValues", yValues);
            } else {
                map.putDouble("y", entry.getY());
            }
        } else if (entry instanceof BubbleEntry) {
            BubbleEntry bubbleEntry = (BubbleEntry) entry;
            map.putDouble("x", entry.getX());
            map.putDouble("y", entry.getY());
            map.putDouble("size", bubbleEntry.getSize());
        } else if (entry instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) entry;
            map.putDouble("x", entry.getX());
            map.putDouble("open", candleEntry.getOpen());
            map.putDouble("close", candleEntry.getClose());
            map.putDouble("low", candleEntry.getLow());
            map.putDouble("high", candleEntry.getHigh());
        } else if (entry instanceof PieEntry) {
            // Pie and radar entries write "value" instead of x or y, and a pie entry also writes
            // its label.
            PieEntry pieEntry = (PieEntry) entry;
            map.putDouble("value", pieEntry.getValue());
            map.putString("label", pieEntry.getLabel());
        } else if (entry instanceof RadarEntry) {
            RadarEntry radarEntry = (RadarEntry) entry;
            map.putDouble("value", radarEntry.getValue());
        } else {
            // Default Entry class
            map.putDouble("x", entry.getX());
            map.putDouble("y", entry.getY());
        }
        return map;
    }

    private static WritableMap convertMap(Map<?, ?> map) {
        // The JSONObject wrapper turns nested maps and collections into JSONObject and JSONArray
        // values, so one walker handles every level.
        return convertJsonObject(new JSONObject(map));
    }

    private static WritableMap convertJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        WritableMap map = new WritableNativeMap();
        try {
            // Keys come in the JSONObject's iteration order, and each value is mapped by its
            // runtime type.
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONObject) {
                    map.putMap(key, convertJsonObject((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.putArray(key, convertJsonArray((JSONArray) value));
                } else if (value instanceof Boolean) {
                    map.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    map.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    map.putDouble(key, (Double) value);
                } else if (value instanceof String) {
                    map.putString(key, (String) value);
                } else {
                    // Types not listed above, such as Long or JSONObject.NULL, are stored as their
                    // toString text, so 5000000000L becomes "5000000000".
                    map.putString(key, value.toString());
                }
            }
        } catch (JSONException e) {
            // On failure the keys written so far are kept and an "error" string is added. An
            // exception thrown from a nested array also lands here, so it marks the enclosing
            // object.
            map.putString("error", "Failed to convert JSONObject to WritableMap: " + e.getMessage());
        }
        return map;
    }

    /**
     * Passes JSONException up to its caller instead of catching it. Nested objects inside the
     * array still catch their own errors in convertJsonObject.
     */
    private static WritableArray convertJsonArray(JSONArray jsonArray) throws JSONException {
        WritableArray array = new WritableNativeArray();
        // Elements are pushed in index order, using the same type rules as convertJsonObject.
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONObject) {
                array.pushMap(convertJsonObject((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(convertJsonArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Double) {
                array.pushDouble((Double) value);
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else {
                array.pushString(value.toString());
            }
        }
        return array;
    }
}
