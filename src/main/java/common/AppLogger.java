/*
 * Static logging front: info, warning and error lines go to logcat under the D11 tag and into a
 * ring of the last 200 lines, which getShareLogsIntent turns into a share chooser. Debug lines go
 * to logcat only. The ring is guarded by locking on itself, so any thread may log.
 */
package common;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayDeque;

/**
 * The app's log: messages go to logcat under one tag; the last lines are kept for the user's log share.
 */
public final class AppLogger {
    static final String TAG = "D11";

    private AppLogger() {
    }

    /** The last lines logged, for the user's log share (D11_USER_LOGS_SHARE). */
    private static final ArrayDeque<String> recent = new ArrayDeque<>();
    private static final int RECENT_LINES = 200;

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
        keep(String.valueOf(message));
    }

    private static void keep(String line) {
        synchronized (recent) {
            // Drops the oldest line once 200 are held: the 201st line logged removes the first
            // before it is added.
            if (recent.size() == RECENT_LINES) recent.removeFirst();
            recent.addLast(line);
        }
    }

    /** A share intent with the recent log lines; null while nothing was logged. */
    public static Intent getShareLogsIntent() {
        // The text is copied while holding the lock, so a concurrent log call cannot change the
        // deque during iteration.
        StringBuilder text = new StringBuilder();
        synchronized (recent) {
            if (recent.isEmpty()) return null;
            for (String line : recent) text.append(line).append('\n');
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        // NEW_TASK lets the chooser start from a context that is not an activity.
        return Intent.createChooser(send, "D11 logs").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A message JS logs under its own tag (e.g. "RN::screen" with a time). */
    public static void log(String tag, String message) {
        Log.i(TAG, tag + " " + message);
        keep(tag + " " + message);
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** A warning line (StorageImpl: a value it cannot migrate). */
    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
        keep(String.valueOf(message));
    }

    /** An error with its stack trace. */
    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
        keep(String.valueOf(error));
    }
}
