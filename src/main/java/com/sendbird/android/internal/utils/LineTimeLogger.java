/*
 * Records the wall-clock time at which each named key was last marked, for later listing or
 * clearing. All three operations lock the singleton instance, which guards the shared static map.
 */
package com.sendbird.android.internal.utils;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LineTimeLogger {
    public static final LineTimeLogger INSTANCE = new LineTimeLogger();
    /**
     * LinkedHashMap keeps the order in which keys were first added; marking an existing key again
     * updates its time but not its position.
     */
    private static final Map <String, Long> times = new LinkedHashMap<String, Long>();

    private LineTimeLogger() {
    }

    public final List toList$sendbird_release() {
        synchronized(this) {
            // Returns a snapshot of key/time pairs, so later adds do not change a list that was
            // already handed out.
            return MapsKt.toList(times);
        }
    }

    /** Kotlin callers' form of add$sendbird_release. */
    public static void add(String key) {
        INSTANCE.add$sendbird_release(key);
    }

    public final void add$sendbird_release(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized(this) {
            times.put(key, System.currentTimeMillis());
        }
    }

    public final void clear$sendbird_release() {
        synchronized(this) {
            times.clear();
        }
    }
}
