/*
 * Keeps one KeyedInstance per string key, built lazily from the stored provider by the overridable
 * create method on first request.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionManagerCache {
    private final Map<String, KeyedInstance> cache = new HashMap();
    private final InstanceProvider<KeyedDependency> factory;

    public SubscriptionManagerCache(Context context, InstanceProvider<KeyedDependency> provider) {
        this.factory = provider;
    }

    public KeyedInstance getOrCreate(String str) {
        KeyedInstance instance;
        // Check and insert run under one lock, so concurrent callers with the same key get the
        // same instance and create runs once per key.
        synchronized (this) {
            if (!this.cache.containsKey(str)) {
                this.cache.put(str, create(str));
            }
            instance = this.cache.get(str);
        }
        return instance;
    }

    protected KeyedInstance create(String str) {
        return new KeyedInstance(this.factory, str);
    }
}
