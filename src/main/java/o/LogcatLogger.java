package o;

import android.util.Log;

/** ResultReceiver's default logger: writes to the Android log. */
public class LogcatLogger implements setQueue {
    private static final String TAG = "ResultReceiver";

    @Override
    public void Instrument(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void InstrumentAction(String message) {
        Log.e(TAG, message);
    }
}
