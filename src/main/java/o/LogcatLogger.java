/*
 * Writes info lines with Log.i and errors with Log.e, always under the fixed ResultReceiver tag.
 */
package o;

import android.util.Log;

/** LogFacade's default logger: writes to the Android log. */
public class LogcatLogger implements MessageLogger {
    private static final String TAG = "ResultReceiver";

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }
}
