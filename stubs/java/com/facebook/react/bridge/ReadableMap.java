/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import java.util.HashMap;

/** A JS object as native code reads it. */
public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    String getString(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();

    HashMap<String, Object> toHashMap();

    default java.util.Iterator<java.util.Map.Entry<String, Object>> getEntryIterator() {
        return toHashMap().entrySet().iterator();
    }
}
