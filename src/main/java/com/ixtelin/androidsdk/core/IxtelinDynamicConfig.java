/*
 * The single enum constant holds a concurrent map, and setting a key again replaces its value.
 */
package com.ixtelin.androidsdk.core;

import java.util.concurrent.ConcurrentHashMap;

/** Values the app hands to the SDK at run time; each is read once and then removed. */
public enum IxtelinDynamicConfig {
    INSTANCE;

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public void setDynamicConfig(String key, String value) {
        values.put(key, value);
    }

    public String getDynamicConfigAndReset(String key) {
        // remove returns null for an absent key, so a second read of the same key gets null.
        return values.remove(key);
    }
}
