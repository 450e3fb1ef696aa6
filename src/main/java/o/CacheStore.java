package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementations hold a map of string keys to CacheEntry. load reports the result through exactly
 * one of the two callbacks.
 */
public interface CacheStore {
  /**
   * Load the cache
   */
  void load(Callback<? super Map<String, CacheEntry>, UnitResult> onSuccess, Callback<? super Throwable, UnitResult> onFailure);

  /**
   * Get the cache
   */
  HashMap<String, CacheEntry> getCache();

  /**
   * Set the cache
   */
  void setCache(Map<String, CacheEntry> cache);

  /**
   * Clear the cache
   */
  void clear();


}
