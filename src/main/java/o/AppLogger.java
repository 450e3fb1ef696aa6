/*
 * Single-method logging contract; the priority is one of android.util.Log's level constants.
 */
package o;

/**
 * A logger that writes a message with an android.util.Log priority and a tag (LoggingInterceptor).
 */
public interface AppLogger {
    void log(int priority, String tag, String message);
}
