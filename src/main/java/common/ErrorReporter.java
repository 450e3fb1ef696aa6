package common;

/** Reports caught errors to the app log (no crash reporter runs here). */
public class ErrorReporter {
    public static void log(Throwable error) {
        AppLogger.log("error: " + error);
    }

    public void logError(Throwable error) {
        log(error);
    }
}
