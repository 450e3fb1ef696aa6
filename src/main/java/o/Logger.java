/*
 * Static logging helpers: log and warn pass the message through String.valueOf, so a null message
 * prints as the text null instead of failing, and the one-argument log uses a fixed tag.
 */
package o;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's debug log. Network logging prints each request and response body under the given tag.
 */
public final class Logger {
    private static final String TAG = "D11";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static Interceptor createInterceptor(String tag) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Log.d(tag, message));
        // BODY is the most verbose HttpLoggingInterceptor level, so headers are logged along with
        // the bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
