/*
 * Guards one SharedPreferences file: every accessor checks that initialize ran, and writes use
 * apply, so they return before the data reaches disk.
 */
package com.ixtelin.androidsdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's shared preferences ("apx_prefs"); before initialize, reads give the defaults and writes are dropped. */
public class PrefsWrapper {
    private SharedPreferences prefs;

    public void initialize(Context context) {
        prefs = context.getSharedPreferences("apx_prefs", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return prefs == null ? defValue : prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        if (prefs != null) prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        if (prefs != null) prefs.edit().putBoolean(key, value).apply();
    }

    /** Adds one to the stored counter (0 when absent) and returns the new value. */
    public synchronized long getIncrementalNumberFor(String key) {
        // Synchronized so that two callers on this instance cannot read the same value and store
        // the same result. For example, a stored 4 becomes 5 and 5 is returned, and an absent key
        // gives 1. Before initialize this always returns 1, because nothing is stored.
        long next = getLong(key, 0) + 1;
        putLong(key, next);
        return next;
    }
}
