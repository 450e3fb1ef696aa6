package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;

/** Chat SDK replacement: an amount of time with its unit (Milliseconds, Seconds). */
public interface Time {
    TimeUnit getTimeUnit();

    long getValue();
}
