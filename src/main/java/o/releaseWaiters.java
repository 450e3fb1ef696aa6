package o;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class releaseWaiters {
    /**
     * One instance per config key, shared across threads; the synchronized map keeps single
     * get/put calls consistent.
     */
    private static final Map<String, getUninterruptibly> taskCache = Collections.synchronizedMap(new HashMap());

    /**
     * Double-checked lookup: the lock-free read serves the common case, and the re-read under the
     * class lock keeps two threads from creating separate instances for the same key. A null
     * config throws instead of returning null.
     */
    public static getUninterruptibly getInstance(CleverTapInstanceConfig cleverTapInstanceConfig) {
        if (cleverTapInstanceConfig != null) {
            Map<String, getUninterruptibly> map = taskCache;
            getUninterruptibly getuninterruptibly = map.get(cleverTapInstanceConfig.values());
            if (getuninterruptibly == null) {
                synchronized (releaseWaiters.class) {
                    getuninterruptibly = map.get(cleverTapInstanceConfig.values());
                    if (getuninterruptibly == null) {
                        getuninterruptibly = new getUninterruptibly(cleverTapInstanceConfig);
                        map.put(cleverTapInstanceConfig.values(), getuninterruptibly);
                    }
                }
            }
            return getuninterruptibly;
        }
        throw new IllegalArgumentException("Can't create task for null config");
    }
}
