package o;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementations hold a map of string keys to CacheEntry. load reports the result through exactly
 * one of the two callbacks.
 */
public interface CacheStore {
  /**
   * Load the cache
   */
  void load(Function1<? super Map<String, CacheEntry>, Unit> onSuccess, Function1<? super Throwable, Unit> onFailure);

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
