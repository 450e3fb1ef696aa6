/*
 * Keeps values in the base cache's map and records, per key, the System.nanoTime at which the key
 * was last put. At the start of each put and get it drops every entry older than the configured
 * lifetime. Expiry is lazy, so nothing is removed until one of those two calls runs. Putting a key
 * again restarts its clock.
 */
package o;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ExpiringCache<K, V> extends BaseCache<K, V> {
    private final long lifetimeMillis;
    private final HashMap<K, Long> timestamps;

    public ExpiringCache(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
        timestamps = new HashMap<>();
    }

    @Override
    public void put(K key, V value) {
        evictExpired();
        timestamps.put(key, Long.valueOf(System.nanoTime()));
        valueMap().put(key, value);
    }

    @Override
    public V get(K key) {
        evictExpired();
        return valueMap().get(key);
    }

    private final void evictExpired() {
        Map<K, Long> insertionTimes = timestamps;
        // Expired keys are first collected into a separate map and then removed in a second loop,
        // because removing from timestamps while iterating its entry set would throw
        // ConcurrentModificationException.
        Map<K, Long> expired = new LinkedHashMap<>();
        for (Map.Entry<K, Long> entry : insertionTimes.entrySet()) {
            long timestamp = entry.getValue().longValue();
            // An entry survives while its age in nanoseconds is at most the lifetime; with a
            // lifetime of 0, an entry put even 1 ns before the check is dropped.
            boolean isExpired = System.nanoTime() - timestamp > TimeUnit.MILLISECONDS.toNanos(lifetimeMillis);
            if (isExpired) {
                expired.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<K, Long> entry : expired.entrySet()) {
            valueMap().remove(entry.getKey());
            timestamps.remove(entry.getKey());
        }
    }

    // Bit 0 of defaultsMask selects the default lifetime of one minute.
    public ExpiringCache(long lifetimeMillis, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? TimeUnit.MINUTES.toMillis(1) : lifetimeMillis);
    }

    public ExpiringCache() {
        // Mask 1 makes the 0L argument irrelevant, so a cache built with no arguments keeps
        // entries for 60000 ms.
        this(0L, 1);
    }
}
