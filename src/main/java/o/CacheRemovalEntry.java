/*
 * Holds a key and value fixed at construction; valueOf is the only way to build one. Because
 * equals and hashCode follow the Map.Entry contract, an instance is interchangeable with any other
 * entry of the same key and value, such as one from a HashMap, in sets and comparisons.
 */
package o;

import com.google.common.base.Objects;
import com.nytimes.android.external.cache.RemovalCause;

import java.util.Map;

/**
 * Immutable map entry: setValue always throws.
 */
public final class CacheRemovalEntry<K, V> implements Map.Entry<K, V> {

    private final K key;
    private final V value;

    public static <K, V> CacheRemovalEntry<K, V> valueOf(K key, V value, RemovalCause cause) {
        // Only key and value are kept, so two entries made with different causes still compare
        // equal.
        return new CacheRemovalEntry<K, V>(key, value);
    }

    private CacheRemovalEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public final V setValue(V object) {
        // Always throws, so code that writes back through entries cannot use this class.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(final Object object) {
        // A null argument fails instanceof, so equals(null) is false.
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
            // Equal to any Map.Entry whose key and value match, whatever its class.
            return Objects.equal(getKey(), that.getKey())
                    && Objects.equal(getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // Map.Entry hash rule: the key hash XOR the value hash, where null counts as 0. A key and
        // value with the same hash give 0.
        return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // Null parts print as "null", e.g. "null=5".
        return getKey() + "=" + getValue();
    }
}
