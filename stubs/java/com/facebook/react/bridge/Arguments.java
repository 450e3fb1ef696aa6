/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Builds and converts bridge maps and arrays. */
public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** Java value -> bridge value: Map -> WritableMap, List/array -> WritableArray, others as they are. */
    static Object wrap(Object value) {
        if (value instanceof Map) {
            return makeNativeMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            return makeNativeArray((List) value);
        }
        if (value instanceof Bundle) {
            return fromBundle((Bundle) value);
        }
        if (value != null && value.getClass().isArray()) {
            // Any array type is accepted here, primitive or object; React Native's fromArray
            // handles only a fixed set of element types and throws IllegalArgumentException for
            // others.
            return fromArray(value);
        }
        if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    static Object unwrap(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        }
        if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        }
        if (value instanceof Boolean) {
            return ReadableType.Boolean;
        }
        if (value instanceof Number) {
            return ReadableType.Number;
        }
        if (value instanceof ReadableMap) {
            return ReadableType.Map;
        }
        if (value instanceof ReadableArray) {
            return ReadableType.Array;
        }
        return ReadableType.String;
    }

    public static WritableNativeMap makeNativeMap(Map<String, Object> objects) {
        WritableNativeMap map = new WritableNativeMap();
        if (objects != null) {
            for (Map.Entry<String, Object> entry : objects.entrySet()) {
                put(map, entry.getKey(), wrap(entry.getValue()));
            }
        }
        return map;
    }

    public static WritableNativeArray makeNativeArray(List objects) {
        WritableNativeArray array = new WritableNativeArray();
        if (objects != null) {
            for (Object value : objects) {
                push(array, wrap(value));
            }
        }
        return array;
    }

    public static WritableArray fromArray(Object array) {
        WritableNativeArray result = new WritableNativeArray();
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            push(result, wrap(Array.get(array, i)));
        }
        return result;
    }

    public static WritableArray fromList(List list) {
        return makeNativeArray(list);
    }

    public static WritableMap fromBundle(Bundle bundle) {
        WritableNativeMap map = new WritableNativeMap();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                put(map, key, wrap(bundle.get(key)));
            }
        }
        return map;
    }

    public static Bundle toBundle(ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        ReadableMapKeySetIterator keys = readableMap.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    bundle.putString(key, null);
                    break;
                case Boolean:
                    bundle.putBoolean(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    bundle.putDouble(key, readableMap.getDouble(key));
                    break;
                case String:
                    bundle.putString(key, readableMap.getString(key));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;
                case Array:
                    bundle.putSerializable(key, toList(readableMap.getArray(key)));
                    break;
            }
        }
        return bundle;
    }

    public static ArrayList<Object> toList(ReadableArray readableArray) {
        return readableArray == null ? null : readableArray.toArrayList();
    }

    private static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            map.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            map.putLong(key, (Long) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            map.putArray(key, (ReadableArray) value);
        } else {
            // Any other object is stored as its toString text here; React Native's Arguments
            // throws IllegalArgumentException for values it cannot convert.
            map.putString(key, value.toString());
        }
    }

    private static void push(WritableArray array, Object value) {
        if (value == null) {
            array.pushNull();
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            array.pushInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            array.pushLong((Long) value);
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof ReadableMap) {
            array.pushMap((ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            array.pushArray((ReadableArray) value);
        } else {
            array.pushString(value.toString());
        }
    }

    /** JSON text of a bridge value (map, array, string, number, boolean, null). */
    public static String toJson(Object value) {
        // Has no counterpart in React Native's Arguments; here it renders bridge and plain Java
        // values as JSON for logs and toString.
        StringBuilder sb = new StringBuilder();
        appendJson(sb, value);
        return sb.toString();
    }

    private static void appendJson(StringBuilder sb, Object value) {
        if (value instanceof JavaOnlyMap) {
            JavaOnlyMap map = (JavaOnlyMap) value;
            sb.append('{');
            boolean first = true;
            for (String key : map.keys()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                appendJson(sb, key);
                sb.append(':');
                appendJson(sb, map.rawValue(key));
            }
            sb.append('}');
        } else if (value instanceof JavaOnlyArray) {
            JavaOnlyArray array = (JavaOnlyArray) value;
            sb.append('[');
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                appendJson(sb, array.rawValue(i));
            }
            sb.append(']');
        } else if (value instanceof ReadableMap) {
            appendJson(sb, JavaOnlyMap.from(((ReadableMap) value).toHashMap()));
        } else if (value instanceof ReadableArray) {
            appendJson(sb, JavaOnlyArray.from(((ReadableArray) value).toArrayList()));
        } else if (value instanceof Map || value instanceof List || (value != null && value.getClass().isArray())) {
            appendJson(sb, wrap(value));
        } else if (value == null || value instanceof Boolean || value instanceof Number) {
            sb.append(value);
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }
    }
}
