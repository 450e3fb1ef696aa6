package com.ixtelin.androidsdk.core.utils;

/** Date and time helpers of the SDK. */
public class DateTimeUtils {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
