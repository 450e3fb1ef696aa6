/*
 * The static log sends the message to AppLogger at debug level.
 */
package core;

import common.AppLogger;

/**
 * The screen trail in the app log: which screens were resumed and paused.
 */
public class ScreenLogger {
    private final Object screen;

    public ScreenLogger(Object screen) {
        this.screen = screen;
    }

    public static void log(String message) {
        AppLogger.debug(message);
    }
}
