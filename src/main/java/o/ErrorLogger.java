/*
 * Writes a caught Throwable and its stack trace to the Android error log, tagged with the owner's
 * simple class name or, in the static form, a fixed tag.
 */
package o;

import android.util.Log;

/**
 * Logs errors that are caught and not rethrown, under the name of the class that owns the logger.
 */
public class ErrorLogger {
    private final String tag;

    public ErrorLogger(Object owner) {
        this.tag = owner.getClass().getSimpleName();
    }

    public void logError(Throwable error) {
        // String.valueOf turns a null message into the text "null", so Log.e always receives a
        // message.
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }
}
