/*
 * logger is a static field set to a LogcatLogger when the class loads, and info and error both
 * delegate to it.
 */
package o;

/**
 * Static facade: every call goes to one shared logger instance.
 */
public class LogFacade {
    private static MessageLogger logger = new LogcatLogger();

    public static void info(String str) {
        logger.info(str);
    }

    public static void error(String str, Throwable th) {
        logger.error(str);
    }

    public static void reset() {
    }

    public static void release() {
    }
}
