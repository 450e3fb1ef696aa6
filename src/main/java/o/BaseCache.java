/*
 * Gives subclasses one insertion-ordered map to back put and get. LinkedHashMap keeps entries in
 * the order they were first added.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A key/value cache over a map the subclass manages (ExpiringCache drops entries older than its lifetime).
 */
public abstract class BaseCache<K, V> {
    private final Map<K, V> values = new LinkedHashMap<>();

    public abstract void put(K key, V value);

    public abstract V get(K key);

    protected Map<K, V> valueMap() {
        return values;
    }
}
