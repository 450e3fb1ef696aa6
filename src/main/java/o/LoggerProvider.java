/*
 * One eager instance holds one logger lambda; String.valueOf turns a null message into the text
 * null before Log.println writes it at the given priority and tag.
 */
package o;

import android.util.Log;

/**
 * Hands out the app's logger: it writes to logcat with the priority and tag given.
 */
public final class LoggerProvider {
    private static final LoggerProvider INSTANCE = new LoggerProvider();
    private final AppLogger logger = (priority, tag, message) -> Log.println(priority, tag, String.valueOf(message));

    private LoggerProvider() {
    }

    public static LoggerProvider getInstance() {
        return INSTANCE;
    }

    public AppLogger getLogger() {
        return logger;
    }
}
