/*
 * Opens two private SharedPreferences files, api_cache and api_session, once at construction and
 * wraps each in a KeyValueCache; the getters hand out those same instances, so all callers share
 * them.
 */
package o;

import android.content.Context;

/** The device's API cache store (cache times and versions) and its session store. */
public final class StoragePreferences {
    private final KeyValueCache cache;
    private final KeyValueCache session;

    public StoragePreferences(Context context) {
        this.cache = new KeyValueCache(context.getSharedPreferences("api_cache", Context.MODE_PRIVATE));
        this.session = new KeyValueCache(context.getSharedPreferences("api_session", Context.MODE_PRIVATE));
    }

    public KeyValueCache getCache() {
        return cache;
    }

    public KeyValueCache getSession() {
        return session;
    }
}
