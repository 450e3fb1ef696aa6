/*
 * A lazily created process-wide singleton that empties an OkHttp disk cache when one is held. Any
 * IOException from eviction goes to its ErrorLogger instead of being thrown.
 */
package o;

import java.io.IOException;

public class CacheManager {
    private static final Object LOCK = new Object();
    private static volatile CacheManager instance;
    ErrorLogger logger;
    private okhttp3.Cache cache;

    private CacheManager() {
        logger = new ErrorLogger(this);
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the second check under LOCK stops two racing threads from each constructing
     * one.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing while no cache is held.
     */
    public void clearCache() {
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                logger.logError(e);
            }
        }
    }
}
