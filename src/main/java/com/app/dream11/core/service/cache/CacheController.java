/*
 * Routes every cache clear through the one shared CacheManager instance.
 */
package com.app.dream11.core.service.cache;

import o.CacheManager;

/**
 * Drops the app's cached server responses after an action that changes what they show (a league
 * joined), so the next screens load fresh data.
 */
public class CacheController {
    /** The actions after which cached responses are out of date. */
    public enum CACHE_ACTION {
        LEAGUE_JOIN
    }

    /**
     * Takes no CACHE_ACTION, so each call clears everything, whatever the action was.
     */
    public void clear() {
        CacheManager.getInstance().clearCache();
    }
}
