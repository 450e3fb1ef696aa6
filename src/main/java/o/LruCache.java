/*
 * Declares a cache that can remove an entry by string key and report its evictions.
 */
package o;

public interface LruCache {

    public EvictionInfo evictions();

    public boolean remove(String key);
}
