/*
 * Every line gets the "ApiCache: " prefix before going to AppLogger; logError appends the
 * throwable's toString after "fetch failed: ".
 */
package o;

import common.AppLogger;

/** The API cache's log lines and fetch errors. */
public final class CacheLogger {
    public CacheLogger(ApiCacheManager manager) {
    }

    public static void log(String message) {
        AppLogger.log("ApiCache: " + message);
    }

    public void logError(Throwable throwable) {
        log("fetch failed: " + throwable);
    }
}
