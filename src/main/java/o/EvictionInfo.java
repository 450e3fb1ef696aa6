package o;

/**
 * Eviction counts of an LruCache (LruCache.evictions); it adds no members.
 */
public interface EvictionInfo {
}
