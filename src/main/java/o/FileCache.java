/*
 * Keeps cache entries in two hash maps chosen by each entry's cache-only flag, so one key can hold
 * an entry of each kind at once. removeIfCurrent deletes a key only while it still maps to the
 * given entry.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class FileCache {
    private final Map<CacheKey, CacheEntry<?>> entries = new HashMap();
    private final Map<CacheKey, CacheEntry<?>> cacheOnlyEntries = new HashMap();

    FileCache() {
    }

    CacheEntry<?> get(CacheKey key, boolean cacheOnly) {
        return getMap(cacheOnly).get(key);
    }

    void put(CacheKey key, CacheEntry<?> entry) {
        getMap(entry.isCacheOnly()).put(key, entry);
    }

    void removeIfCurrent(CacheKey key, CacheEntry<?> entry) {
        Map<CacheKey, CacheEntry<?>> map = getMap(entry.isCacheOnly());
        // A newer entry stored under the same key since the caller fetched its own is left in
        // place.
        if (entry.equals(map.get(key))) {
            map.remove(key);
        }
    }

    private Map<CacheKey, CacheEntry<?>> getMap(boolean cacheOnly) {
        return cacheOnly ? this.cacheOnlyEntries : this.entries;
    }
}
