/*
 * Both log overloads take a java.util.logging Level; the second also carries a throwable for the
 * line.
 */
package o;

import java.util.logging.Level;

/**
 * Writes log lines at a java.util.logging level (AndroidLogHandler writes them to logcat).
 */
public interface LogHandler {
    void log(Level level, String msg);

    void log(Level level, String msg, Throwable throwable);
}
