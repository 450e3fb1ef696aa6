package com.facebook.share.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Facebook Share SDK's Open Graph value container (the SDK version with Open Graph
 * is not served): named values, read by key.
 */
public abstract class ShareOpenGraphValueContainer {
    private final Map<String, Object> values;

    protected ShareOpenGraphValueContainer(Map<String, Object> values) {
        // The copy keeps insertion order for keySet; the SDK's Bundle-backed container promises no
        // order.
        this.values = new LinkedHashMap<>(values);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Set<String> keySet() {
        return Collections.unmodifiableSet(values.keySet());
    }
}
