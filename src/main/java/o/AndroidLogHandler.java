/*
 * Forwards java.util.logging messages to the Android log under one fixed tag, translating each
 * Level into an Android priority. The three-argument log appends the throwable's stack trace after
 * a newline, and both log methods drop Level.OFF.
 */
package o;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogHandler implements LogHandler {

    private final String tag;

    public AndroidLogHandler(String tag) {
        this.tag = tag;
    }

    // Maps java.util.logging levels to android.util.Log priorities (VERBOSE..ERROR).
    private static int toAndroidPriority(Level level) {
        int value = level.intValue();
        // Thresholds follow Level.intValue(): FINER (400) → 2, CONFIG (700) → 3, INFO (800) → 4,
        // WARNING (900) → 5, SEVERE (1000) and anything above → 6.
        return value < 800 ? (value < 500 ? 2 : 3) : (value < 900 ? 4 : (value < 1000 ? 5 : 6));
    }

    @Override
    public void  log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg);
        }
    }

    @Override
    public void  log(Level level, String msg, Throwable throwable) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg+"\n"+Log.getStackTraceString(throwable));
        }
    }

}
