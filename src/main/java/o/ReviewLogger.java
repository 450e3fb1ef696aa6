/*
 * Writes info-level messages to Logcat under the fixed tag ReviewService.
 */
package o;

import android.util.Log;

/** The review client's log (ReviewFlowInfoCallback logs its answer). */
final class ReviewLogger {
    void info(String message) {
        Log.i("ReviewService", message);
    }
}
