package o;

/**
 * Static facade: every call goes to one shared logger instance.
 */
public class ResultReceiver {
    private static setQueue logger = new LogcatLogger();

    public static void info(String str) {
        logger.Instrument(str);
    }

    public static void error(String str, Throwable th) {
        logger.InstrumentAction(str);
    }

    public static void reset() {
    }

    public static void release() {
    }
}
