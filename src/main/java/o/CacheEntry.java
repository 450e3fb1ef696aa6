/*
 * Implementers answer isCacheOnly; nothing here stores or reads a value.
 */
package o;

/**
 * A cached value; cache-only entries are kept apart from the others by FileCache.
 */
public interface CacheEntry<T> {
    boolean isCacheOnly();
}
