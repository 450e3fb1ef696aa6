/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.common;

import java.util.HashMap;
import java.util.Map;

/** Small map builders for view manager constants. */
public class MapBuilder {
    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <K, V> Map<K, V> of() {
        return newHashMap();
    }

    public static <K, V> Map<K, V> of(K k1, V v1) {
        Map<K, V> map = of();
        map.put(k1, v1);
        return map;
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    /** Collects entries; build() hands the map out once. */
    public static final class Builder<K, V> {
        private Map<K, V> map = newHashMap();
        private boolean built;

        public Builder<K, V> put(K k, V v) {
            if (built) {
                throw new IllegalStateException("Underlying map has already been built");
            }
            map.put(k, v);
            return this;
        }

        /** Raw, so callers may cast it to the map type they declare. */
        @SuppressWarnings("rawtypes")
        public Map build() {
            if (built) {
                throw new IllegalStateException("Underlying map has already been built");
            }
            built = true;
            return map;
        }
    }
}
