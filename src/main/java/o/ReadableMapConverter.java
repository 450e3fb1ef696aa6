/*
 * Turns React Native bridge maps into plain Java values: a flat array of KeyValuePair strings, an
 * Android Location, or string lists for nested maps and arrays. Scalars become their string form,
 * and every number goes through getDouble, so an integer 3 comes out as "3.0". A static cache
 * hands out one random 16-digit id per key and returns that same id for the key afterwards.
 */
package o;

import android.location.Location;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ReadableMapConverter {

    /**
     * Process-wide map from caller key to generated id; entries are never removed, so an id lasts
     * as long as the class stays loaded.
     */
    private static final Map<String, String> cache = new HashMap<>();

    public static KeyValuePair[] toKeyValueArray(ReadableMap readableMap) {
        ArrayList<KeyValuePair> keyValueArray = new ArrayList<>();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            KeyValuePair keyValuePair;
            ReadableType type = readableMap.getType(key);
            switch (type) {
                // Null values are dropped: the key yields no pair at all.
                case Null:
                    break;
                case Boolean:
                    keyValuePair = new KeyValuePair(key, Boolean.toString(readableMap.getBoolean(key)));
                    keyValueArray.add(keyValuePair);
                    break;
                case Number:
                    keyValuePair = new KeyValuePair(key, Double.toString(readableMap.getDouble(key)));
                    keyValueArray.add(keyValuePair);
                    break;
                case String:
                    keyValuePair = new KeyValuePair(key, readableMap.getString(key));
                    keyValueArray.add(keyValuePair);
                    break;
                case Map:
                    // A nested map keeps only its values, not its keys, and any maps or arrays
                    // inside it are left out.
                    keyValuePair = new KeyValuePair(key, mapToStringList(readableMap.getMap(key)));
                    keyValueArray.add(keyValuePair);
                    break;
                case Array:
                    keyValuePair = new KeyValuePair(key, arrayToStringList(readableMap.getArray(key)));
                    keyValueArray.add(keyValuePair);
                    break;
                default:
                    // Reached only for a ReadableType constant not listed above, which aborts the
                    // whole conversion.
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }
        }
        return keyValueArray.toArray(new KeyValuePair[keyValueArray.size()]);
    }

    public static Location toLocation(ReadableMap readableMap) {
        // All three keys must be present; if any is missing the method returns null rather than a
        // partial location.
        if (!readableMap.hasKey("latitude") || !readableMap.hasKey("longitude") || !readableMap.hasKey("accuracy")) {
            return null;
        }
        Location location = new Location("");
        location.setLatitude(readableMap.getDouble("latitude"));
        location.setLongitude(readableMap.getDouble("longitude"));
        // Accuracy is narrowed from double to float because Location stores it as a float.
        location.setAccuracy((float) readableMap.getDouble("accuracy"));
        return location;
    }

    /**
     * Converts map of objects to list of strings.
     *
     * @param readableMap Map of objects.
     * @return List of Strings.
     */
    private static List<String> mapToStringList(ReadableMap readableMap) {
        // Values are appended in the iterator's key order and the keys themselves are discarded.
        List<String> stringList = new ArrayList<>();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    // Unlike toKeyValueArray, a null value is kept as a null list entry.
                    stringList.add(null);
                    break;
                case Boolean:
                    stringList.add(Boolean.toString(readableMap.getBoolean(key)));
                    break;
                case Number:
                    stringList.add(Double.toString(readableMap.getDouble(key)));
                    break;
                case String:
                    stringList.add(readableMap.getString(key));
                    break;
                // Nested maps and arrays land here and are skipped without a placeholder, so the
                // list can be shorter than the input.
                default:
                    break;
            }
        }
        return stringList;
    }

    /**
     * Converts array of objects to list of strings.
     *
     * @param readableArray Array of objects.
     * @return List of Strings.
     */
    private static List<String> arrayToStringList(ReadableArray readableArray) {
        // Same rules as mapToStringList, by position: nulls stay, nested maps or arrays are
        // dropped, so later items shift down.
        List<String> stringList = new ArrayList<>(readableArray.size());
        for (int i = 0; i < readableArray.size(); i++) {
            ReadableType type = readableArray.getType(i);
            switch (type) {
                case Null:
                    stringList.add(null);
                    break;
                case Boolean:
                    stringList.add(Boolean.toString(readableArray.getBoolean(i)));
                    break;
                case Number:
                    stringList.add(Double.toString(readableArray.getDouble(i)));
                    break;
                case String:
                    stringList.add(readableArray.getString(i));
                    break;
                default:
                    break;
            }
        }
        return stringList;
    }

    /**
     * The first call for a key stores a new id; later calls return that same string, so two calls
     * with "a" both yield the same 16 digits. The return type is Object although a String is
     * stored.
     */
    public static Object getOrCreateRandomId(String _key) {
        if (!cache.containsKey(_key)) {
            cache.put(_key, generateRandomId());
        }
        return cache.get(_key);
    }

    private static String generateRandomId() {
        StringBuilder uniqueId = new StringBuilder();
        Random rnd = new Random();
        // The id always has 16 decimal digits: the first from 1 to 8 via nextInt(8) + 1, the rest
        // from 0 to 9, so it never starts with 0 or 9; draws of 4, 0, 7 begin it as "407".
        for (int i = 0; i < 16; i++) {
            if (i == 0) {
                uniqueId.append(rnd.nextInt(8) + 1); // make sure that it doesn't start with 0.
            } else {
                uniqueId.append(rnd.nextInt(10)); // append remaining random numbers
            }
        }
        return uniqueId.toString();
    }
}
