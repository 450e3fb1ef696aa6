/*
 * Static logging helpers that forward to android.util.Log after putting a fixed prefix before
 * every tag, so all of the SDK's output can be filtered by one prefix. Each message passes through
 * String.valueOf, so a null message is logged as the text "null" instead of failing, and debug
 * simply calls d.
 */
package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

/** The SDK's log: android.util.Log under one tag prefix. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d("Ixtelin:" + tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i("Ixtelin:" + tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w("Ixtelin:" + tag, String.valueOf(message), error);
    }

    public static void e(String tag, String message) {
        Log.e("Ixtelin:" + tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e("Ixtelin:" + tag, String.valueOf(message), error);
    }
}
