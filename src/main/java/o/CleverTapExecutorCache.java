/*
 * Hands out one CTExecutors per CleverTap account. getInstance keys the shared static map by the
 * config's account id, so configs with the same account id get the same executors even if their
 * other settings differ.
 */
package o;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.task.CTExecutorFactory;
import com.clevertap.android.sdk.task.CTExecutors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CleverTapExecutorCache {
    /**
     * One instance per config key, shared across threads; the synchronized map keeps single
     * get/put calls consistent.
     */
    private static final Map<String, CTExecutors> taskCache = Collections.synchronizedMap(new HashMap());

    /**
     * Double-checked lookup: the lock-free read serves the common case, and the re-read under the
     * class lock keeps two threads from creating separate instances for the same key. A null
     * config throws instead of returning null.
     */
    public static CTExecutors getInstance(CleverTapInstanceConfig cleverTapInstanceConfig) {
        if (cleverTapInstanceConfig != null) {
            Map<String, CTExecutors> map = taskCache;
            // getAccountId is called up to three times, and it must return the same id each time
            // for the lookup, the re-check and the put to agree.
            CTExecutors getuninterruptibly = map.get(cleverTapInstanceConfig.getAccountId());
            if (getuninterruptibly == null) {
                synchronized (CleverTapExecutorCache.class) {
                    getuninterruptibly = map.get(cleverTapInstanceConfig.getAccountId());
                    if (getuninterruptibly == null) {
                        // The factory runs inside the class-wide lock, so a slow factory blocks
                        // first-time lookups for every account, not only this one.
                        getuninterruptibly = CTExecutorFactory.executors(cleverTapInstanceConfig);
                        map.put(cleverTapInstanceConfig.getAccountId(), getuninterruptibly);
                    }
                }
            }
            return getuninterruptibly;
        }
        throw new IllegalArgumentException("Can't create task for null config");
    }
}
