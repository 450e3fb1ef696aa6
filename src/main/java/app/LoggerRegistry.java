/*
 * One eagerly created registry hands out a single shared PriorityLogger. That logger writes each
 * message straight to the platform log at the caller's priority.
 */
package app;

import android.util.Log;

/** The player's logger: messages go to the system log at the given priority (android.util.Log levels). */
public final class LoggerRegistry {
    /**
     * Created when the class loads, so getInstance needs no locking or null check.
     */
    private static final LoggerRegistry INSTANCE = new LoggerRegistry();
    private final PriorityLogger logger = new PriorityLogger();

    private LoggerRegistry() {
    }

    public static LoggerRegistry getInstance() {
        return INSTANCE;
    }

    public PriorityLogger getLogger() {
        return logger;
    }

    public static final class PriorityLogger {
        public void log(int priority, String tag, String message) {
            Log.println(priority, tag, message);
        }
    }
}
