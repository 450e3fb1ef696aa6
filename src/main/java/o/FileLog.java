/*
 * Static logging entry that checks the message, then writes it through the current logger when
 * that is a FileLogger, or else through a new OmsFileLoggerLoader.
 */
package o;

public final class FileLog {
    /**
     * Rejects a null message before any logger is looked up.
     */
    public static void log(String message) {
        Checks.checkNotNull(message, "message");
        getLogger().log(message);
    }

    /**
     * Same null check as the one-argument log, then passes the throwable on to the same logger.
     */
    public static void log(String message, Throwable t) {
        Checks.checkNotNull(message, "message");
        getLogger().log(message, t);
    }

    public static FileLogger getLogger() {
        Logger logger = LoggerProvider.currentLogger();

        FileLogger logger2 = null;
        if (logger instanceof FileLogger) {
            logger2 = (FileLogger) logger;
        }
        // Falls back to a fresh OmsFileLoggerLoader whenever the current logger is absent or is
        // not a FileLogger, so callers never get null.
        return logger2 == null ? (FileLogger) new OmsFileLoggerLoader() : logger2;
    }
}
