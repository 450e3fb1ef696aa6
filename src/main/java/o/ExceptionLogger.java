/*
 * Writes warning and debug lines to the Android log under the tag "ExceptionLogger"; it holds no
 * state and has no instances.
 */
package o;

import android.util.Log;

/**
 * Notes that a task failed where its exception is swallowed (SafeExecutor's runnables), by where it happened.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    /**
     * The where text is concatenated as given, so a null where prints "null".
     */
    public static void log(String where) {
        Log.w("ExceptionLogger", "Exception swallowed in " + where);
    }

    /** Notes that a payment SDK log call ran with its dev mode on (DevModeLogger). */
    public static void logDevMode() {
        Log.d("ExceptionLogger", "Dev mode log");
    }
}
